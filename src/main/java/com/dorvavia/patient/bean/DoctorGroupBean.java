package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of team/list. Adds no fields; only status, code and msg are read.
 */
public class DoctorGroupBean extends BaseBean {
}
