package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of shop/Sureord (confirm receipt). Adds no fields; only status, code and msg are read.
 */
public class CofirmGood extends BaseBean {
}
