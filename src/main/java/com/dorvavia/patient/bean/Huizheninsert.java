package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of huizhen/insert. The key of the new plan id is spelt "paln_id".
 */
public class Huizheninsert extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private String paln_id;

        public String getPaln_id() {
            return paln_id;
        }

        public void setPaln_id(String paln_id) {
            this.paln_id = paln_id;
        }
    }
}
