/*
 * Nested two levels: entity is a list of EntityBean records, each with p_name, sex, age and
 * date_plan, plus its own doc list of DocBean entries holding name, subject and price. All classes
 * are plain fields with getters and setters; nothing is checked or computed.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of plan/gethzxx: the bill of a consultation, one price per doctor.
 */
public class HZxx extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private String p_name;
        private String sex;
        /**
         * A String, so a numeric comparison needs Integer.parseInt first.
         */
        private String age;
        private String date_plan;
        /**
         * Each record owns a separate doc list. entity.get(0).getDoc().get(1).getPrice() reaches
         * the second entry's price in the first record, and it throws if either list is null or
         * too short.
         */
        private List<DocBean> doc;

        public String getP_name() {
            return p_name;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getDate_plan() {
            return date_plan;
        }

        public void setDate_plan(String date_plan) {
            this.date_plan = date_plan;
        }

        public List<DocBean> getDoc() {
            return doc;
        }

        public void setDoc(List<DocBean> doc) {
            this.doc = doc;
        }

        public static class DocBean {

            private String name;
            private String subject;
            /**
             * Kept as text per entry; any total across doc entries must be parsed and summed by
             * the caller.
             */
            private String price;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
