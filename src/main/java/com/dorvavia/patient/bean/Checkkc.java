package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of order/checkck (stock check before paying). Adds no fields; only status, code and msg are read.
 */
public class Checkkc extends BaseBean {
}
