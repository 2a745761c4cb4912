package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=my&a=yzTelCode, c=my&a=checkPassword; only the envelope (status, code, msg) is read.
 */
public class VerificationPassword extends BaseBean {
}
