package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of chat/sendChat for a text: entity.news_id is the new message id.
 */
public class SendTextReceive extends BaseBean {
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
