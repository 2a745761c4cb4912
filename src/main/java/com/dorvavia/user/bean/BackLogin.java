package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of log out: status and msg only.
 */
public class BackLogin extends BaseBean {
}
