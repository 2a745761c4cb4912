package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of login/Msg; nothing beyond status and msg is read.
 */
public class HomePersonInfo extends BaseBean {
}
