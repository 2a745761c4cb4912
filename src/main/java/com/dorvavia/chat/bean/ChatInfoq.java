package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of chat/creaKeyHz (group call token); nothing beyond status and msg is read.
 */
public class ChatInfoq extends BaseBean {
}
