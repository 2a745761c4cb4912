package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=chat&a=add; only the envelope (status, code, msg) is read.
 */
public class TuWenBuy extends BaseBean {
}
