package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of persondoc/PdBuyServer. Adds no fields; only status, code and msg are read.
 */
public class IsBuyDoctorOrder extends BaseBean {
}
