package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of doctor/addgz (follow or unfollow a doctor). Adds no fields; only status, code and msg are read.
 */
public class CareDoctor extends BaseBean {
}
