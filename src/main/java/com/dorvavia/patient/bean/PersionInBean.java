/*
 * Holds a parsed profile answer: entity carries address, name, nc, sex, tel and work strings, and
 * getters are the only access.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.io.Serializable;

/**
 * Answer of c=my&a=set; Gson field names are the JSON keys.
 */
public class PersionInBean extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    /**
     * Within this class only the nested entity declares Serializable, so the object from
     * getEntity() can be passed on with Java serialization by itself.
     */
    public static class EntityBean implements Serializable {

        private String address;
        private String name;
        private String nc;
        private String sex;
        private String tel;
        private String work;

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getNc() {
            return nc;
        }

        public String getSex() {
            return sex;
        }

        public String getTel() {
            return tel;
        }

        public String getWork() {
            return work;
        }
    }
}
