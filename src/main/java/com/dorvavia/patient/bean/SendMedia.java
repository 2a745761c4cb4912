/*
 * Carries no fields of its own; only BaseBean's fields are filled.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

public class SendMedia extends BaseBean{
}
