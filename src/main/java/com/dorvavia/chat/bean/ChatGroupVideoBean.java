package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of chat/creatVideoKey (group video token): the RTC credentials of the group call, in
 * the same shape as a 1:1 call's (ChatInfo).
 */
public class ChatGroupVideoBean extends BaseBean {
    private ChatInfo.EntityBean entity;

    public ChatInfo.EntityBean getEntity() {
        return entity;
    }
}
