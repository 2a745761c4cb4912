/*
 * Wraps the single follow-state flag in an entity object, so reading it takes
 * getEntity().getState(). Either step can return null if the answer omits the key, so both need a
 * check.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of doctor/gz: entity.state tells whether the user follows the doctor.
 */
public class IsCareDocotor extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private String state;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
