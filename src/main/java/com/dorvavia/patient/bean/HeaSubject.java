/*
 * Data holder whose entity is a list of EntityBean items, each carrying only a subject string,
 * with plain fields, accessors and no logic.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of doctor/Healthsubject: the departments with health services.
 */
public class HeaSubject extends BaseBean {

    /**
     * Null until set; the getter returns the list itself.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private String subject;

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }
    }
}
