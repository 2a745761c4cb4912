/*
 * Holds the parsed c=my&a=getUpdateApp answer: a single entity object with app_url and explain
 * text. entity is null when its key is absent, so callers check getEntity() first.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=my&a=getUpdateApp; Gson field names are the JSON keys.
 */
public class UpdateDetail extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String app_url;
        private String explain;

        public String getApp_url() {
            return app_url;
        }

        public String getExplain() {
            return explain;
        }
    }
}
