/*
 * Data holder whose entity is a list of EntityBean items carrying only an id string, with plain
 * fields, accessors and no logic.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of plan/gettx: the video booking offers of a doctor.
 */
public class DOCTX extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        /**
         * A String, so compare ids with equals rather than ==.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
