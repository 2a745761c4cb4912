package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=my&a=lineType; Gson field names are the JSON keys.
 */
public class NoReadMessage extends BaseBean {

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
