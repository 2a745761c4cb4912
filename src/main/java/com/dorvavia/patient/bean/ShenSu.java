package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=plan&a=shensu; only the envelope (status, code, msg) is read.
 */
public class ShenSu extends BaseBean {
}
