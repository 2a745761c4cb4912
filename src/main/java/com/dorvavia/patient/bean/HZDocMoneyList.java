/*
 * Data holder whose entity is a list of EntityBean items, each with name, hzprice, subject and
 * hospital strings, with plain fields, accessors and no logic.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of huizhen/Hzmoney: the fee of each doctor of a consultation.
 */
public class HZDocMoneyList extends BaseBean {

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

        private String name;
        /**
         * Text, not a number, so summing entries means parsing each one. With Double.parseDouble,
         * "80" and "120" give 200.0; null throws NullPointerException and "" throws
         * NumberFormatException.
         */
        private String hzprice;
        private String subject;
        private String hospital;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHzprice() {
            return hzprice;
        }

        public void setHzprice(String hzprice) {
            this.hzprice = hzprice;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }
    }
}
