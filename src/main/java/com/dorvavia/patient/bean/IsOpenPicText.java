package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of zx/index. Adds no fields; only status, code and msg are read.
 */
public class IsOpenPicText extends BaseBean {
}
