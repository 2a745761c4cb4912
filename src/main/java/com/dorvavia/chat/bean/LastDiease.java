package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of onmed/Hzdia: entity.data is the last diagnosis text.
 */
public class LastDiease extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
