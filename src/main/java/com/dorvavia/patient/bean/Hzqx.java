/*
 * A BaseBean subtype declaring nothing, so it carries only what BaseBean provides.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

public class Hzqx extends BaseBean {
}
