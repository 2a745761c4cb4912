package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of my/Ordtk (refund request). Adds no fields; only status, code and msg are read.
 */
public class BackMoney extends BaseBean {
}
