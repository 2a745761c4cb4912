package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of my/geturl. Adds no fields; only status, code and msg are read.
 */
public class BaseUrl extends BaseBean {
}
