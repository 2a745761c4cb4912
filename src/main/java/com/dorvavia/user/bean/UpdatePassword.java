package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of wjmm/setPwd: status and msg only.
 */
public class UpdatePassword extends BaseBean {
}
