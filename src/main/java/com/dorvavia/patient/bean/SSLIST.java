package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=operation&a=get_tjlist; only the envelope (status, code, msg) is read.
 */
public class SSLIST extends BaseBean {
}
