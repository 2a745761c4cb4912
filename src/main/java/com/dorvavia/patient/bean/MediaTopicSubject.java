package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=new&a=type; only the envelope (status, code, msg) is read.
 */
public class MediaTopicSubject extends BaseBean {
}
