/*
 * Wraps one EntityBean holding a list of DataBean entries, each an id and a name. Both nested
 * classes implement Serializable; the outer class declares no interface of its own.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of doctor/getAllDoc: the doctors to pick from. The entity travels in an Intent.
 */
public class DoctorList extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Serializable with no declared serialVersionUID, so the default ID is computed from the class
     * shape. It changes when fields change, and streams written before the change then fail to
     * read.
     */
    public static class EntityBean implements Serializable {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            private String id;
            private String name;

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
        }
    }
}
