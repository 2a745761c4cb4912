/*
 * Reads the conversation title, plan state and plan type from the entity object through getters
 * only.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of chat/healthtype: the conversation title and the plan state and type.
 */
public class Plantype extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String name;
        /**
         * state and type are Strings, so their codes are compared as text rather than as numbers.
         */
        private String state;
        private String type;
        private String user_id;

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }

        public String getType() {
            return type;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
