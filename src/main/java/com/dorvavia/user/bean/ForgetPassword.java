package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of reset password: status and msg only.
 */
public class ForgetPassword extends BaseBean {
}
