/*
 * Holds the log of one consultation as a list of entries, each with a state, a name, an add_time
 * and a type, all read as text from the keys of the same names. The class does no sorting, so
 * entries stay in the order the answer lists them.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of huizhen/Hzlog: the history of a consultation.
 */
public class Hzlog extends BaseBean {

    /**
     * Null when the entity key is absent; check it before iterating.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private String state;
        private String name;
        private String add_time;
        private String type;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
