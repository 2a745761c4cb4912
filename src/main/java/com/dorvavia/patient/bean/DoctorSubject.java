/*
 * Data holder whose entity is a list of EntityBean items, each an id, a name and a select flag,
 * with plain fields, accessors and no logic.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of doctor/get_subject: the departments. "select" is screen state only.
 */
public class DoctorSubject extends BaseBean {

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
         * A primitive boolean that is false on every new instance until set; isSelect follows the
         * bean naming for boolean getters.
         */
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
