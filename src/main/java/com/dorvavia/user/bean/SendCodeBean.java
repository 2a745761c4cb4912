package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of the SMS code requests: status and msg only.
 */
public class SendCodeBean extends BaseBean {
}
