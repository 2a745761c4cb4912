package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of chat/judgePatient: entity.type 1 lets the user pick a patient for a consult.
 */
public class ChoicePatient extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
