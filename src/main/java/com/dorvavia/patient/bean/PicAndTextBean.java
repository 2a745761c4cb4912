/*
 * Holds a parsed list of doctor rows. Here entity is itself a JSON array, so getEntity returns the
 * list directly, with no wrapping object as in the other beans.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=doctor&a=zxzxdoctor; Gson field names are the JSON keys.
 */
public class PicAndTextBean extends BaseBean {

    /**
     * If the JSON sent an object at this key instead of an array, Gson would fail rather than fill
     * the list; a missing key leaves it null.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String doctor;
        private String hospital;
        private String id;
        private String pic_personal;
        private String subject;
        private String telgation;
        /**
         * A raw string whose values come from the JSON.
         */
        private String twzx_state;

        public String getDoctor() {
            return doctor;
        }

        public String getHospital() {
            return hospital;
        }

        public String getId() {
            return id;
        }

        public String getPic_personal() {
            return pic_personal;
        }

        public String getSubject() {
            return subject;
        }

        public String getTelgation() {
            return telgation;
        }

        public String getTwzx_state() {
            return twzx_state;
        }
    }
}
