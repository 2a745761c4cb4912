/*
 * Declares no members; a response is read into BaseBean's fields only.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

public class PingJia extends BaseBean {
}
