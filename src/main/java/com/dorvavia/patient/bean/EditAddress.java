package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of my/editAddress (add or edit an address). Adds no fields; only status, code and msg are read.
 */
public class EditAddress extends BaseBean {
}
