package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=my&a=getkf: entity{wd_num}, the unread messages from customer service.
 */
public class NokfReadMessage extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String wd_num;

        public String getWd_num() {
            return wd_num;
        }
    }
}
