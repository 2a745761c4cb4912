package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of ysd addMb (add a prescription template): status and msg only.
 */
public class AddMoudle extends BaseBean {
}
