package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of chat/creatVideoKey (group video token); nothing beyond status and msg is read.
 */
public class ChatGroupVideoBean extends BaseBean {
}
