package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of homePage/login; nothing beyond status and msg is read.
 */
public class HomeAvatorInfo extends BaseBean {
}
