package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=check&a=getdata; only the envelope (status, code, msg) is read.
 */
public class Zhenliaopdf extends BaseBean {
}
