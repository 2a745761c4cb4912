/*
 * Holds the insurance reply as a single entity object whose four fields are all strings.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of my/YZ: the insurance service of the user. user_type "2" means insured.
 */
public class BaoXian extends BaseBean {

    /**
     * Null when the reply lacks entity, so check it before reading user_type.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        /**
         * A string: compare with "2".equals(user_type), not ==, which compares references.
         */
        private String user_type;
        private String doctor_id;
        private String doctor_name;
        /**
         * num is text; parse it before arithmetic, and expect a blank or non-numeric value to
         * throw NumberFormatException.
         */
        private String num;

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
