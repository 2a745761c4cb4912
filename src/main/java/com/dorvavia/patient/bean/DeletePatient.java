package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of my/delPatient. Adds no fields; only status, code and msg are read.
 */
public class DeletePatient extends BaseBean {
}
