package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of home/homett. Adds no fields; only status, code and msg are read.
 */
public class HOMETT extends BaseBean {
}
