package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of shop/Sdel (delete cart lines). Adds no fields; only status, code and msg are read.
 */
public class DeleteCart extends BaseBean {
}
