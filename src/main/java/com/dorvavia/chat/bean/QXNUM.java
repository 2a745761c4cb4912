/*
 * Declares a response type with no fields beyond those of BaseBean.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class QXNUM extends BaseBean {

}
