package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of my/changeTel (change the phone number). Adds no fields; only status, code and msg are read.
 */
public class ChanglePhone extends BaseBean {
}
