package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of register: status and msg only.
 */
public class RegistBean extends BaseBean {
}
