package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of patient/patient_add with type=up (edit a patient). Adds no fields; only status, code and msg are read.
 */
public class EditPatient extends BaseBean {
}
