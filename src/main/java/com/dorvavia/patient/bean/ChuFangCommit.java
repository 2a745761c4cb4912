package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of shop/Nsub (prescription registration). Adds no fields; only status, code and msg are read.
 */
public class ChuFangCommit extends BaseBean {
}
