package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of the qualification upload: status and msg only.
 */
public class Qualification extends BaseBean {
}
