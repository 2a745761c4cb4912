/*
 * Adds no fields or methods, so it carries only what BaseBean declares.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

public class YuYueSearch extends BaseBean {
}
