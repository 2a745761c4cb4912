/*
 * Declares a response type that adds no fields to BaseBean.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class AddList extends BaseBean {

}
