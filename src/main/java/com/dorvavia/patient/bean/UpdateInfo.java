package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=my&a=up; only the envelope (status, code, msg) is read.
 */
public class UpdateInfo extends BaseBean {
}
