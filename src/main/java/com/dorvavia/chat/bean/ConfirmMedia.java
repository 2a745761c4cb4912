package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of onmed/getOnmedWarn: entity.data is the medication advice text.
 */
public class ConfirmMedia extends BaseBean {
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
