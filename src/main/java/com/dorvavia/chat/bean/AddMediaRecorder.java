package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of ysd addCf (save a prescription): entity.cf_num is the new prescription number.
 */
public class AddMediaRecorder extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String cf_num;

        public String getCf_num() {
            return cf_num;
        }
    }
}
