package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of my/Qx (cancel an unpaid order). Adds no fields; only status, code and msg are read.
 */
public class CancelOrder extends BaseBean {
}
