/*
 * Reply model whose nested entity carries the new message id as a long; getEntity stays null
 * unless the reply filled entity.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of chat/sendCfmed (send a prescription message): entity.news_id.
 */
public class SendMoudle extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private long news_id;

        public long getNews_id() {
            return news_id;
        }
    }
}
