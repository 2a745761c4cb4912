package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of subject/hzsubject. Adds no fields; only status, code and msg are read.
 */
public class hzsubject extends BaseBean {
}
