/*
 * Data holder whose entity is a list of EntityBean items, each an id, a name and an office_id,
 * with plain fields, accessors and no logic.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of wj/getlist: the questionnaires of a doctor.
 */
public class GetList extends BaseBean {

    /**
     * Null until setEntity runs.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private String id;
        private String name;
        /**
         * A second id kept as text beside id; compare either with equals, since == tests identity.
         */
        private String office_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOffice_id() {
            return office_id;
        }

        public void setOffice_id(String office_id) {
            this.office_id = office_id;
        }
    }
}
