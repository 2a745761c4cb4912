package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=order&a=upVideoInterInfo; only the envelope (status, code, msg) is read.
 */
public class UpdateVideYuYue extends BaseBean {
}
