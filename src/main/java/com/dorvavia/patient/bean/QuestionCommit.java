/*
 * An empty BaseBean subclass; only inherited fields take response values.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

public class QuestionCommit extends BaseBean{
}
