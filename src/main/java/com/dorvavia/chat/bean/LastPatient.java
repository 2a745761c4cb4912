package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of chat/changeUser: entity.user_id is the next conversation, or entity is null.
 */
public class LastPatient extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
