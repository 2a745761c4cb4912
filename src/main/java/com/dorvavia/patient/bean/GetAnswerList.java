package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of wj/answerlist. Adds no fields; only status, code and msg are read.
 */
public class GetAnswerList extends BaseBean {
}
