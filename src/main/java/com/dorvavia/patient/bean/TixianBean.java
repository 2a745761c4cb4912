package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=zf&a=tixian; only the envelope (status, code, msg) is read.
 */
public class TixianBean extends BaseBean {
}
