/*
 * Maps the followed-doctors reply onto a list of EntityBean, one per doctor, with field names
 * equal to the JSON keys. EntityBean is Serializable, so one doctor can travel whole to another
 * screen in an Intent. Most values are kept as strings; menzhen_num and shipin_num are ints, so
 * those two keys must hold numbers.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of my/gz: the doctors the user follows. The doctor id key is "doctorid".
 */
public class CareDoctorList extends BaseBean {

    /**
     * Null when the reply has no entity key; empty when the server sends an empty array.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * No serialVersionUID is declared, so changing the field set changes the computed one and
     * older serialized copies no longer load.
     */
    public static class EntityBean implements Serializable {

        private String doctorid;
        private String name;
        private String subject;
        private String subject_id;
        private String date_work;
        private String hospital;
        private String classname;
        private String content;
        /**
         * pic is kept as sent; nothing here resolves or checks it.
         */
        private String pic;
        /**
         * Unlike the other fields these are ints: a missing key leaves 0, and a value that is not
         * a number makes the whole parse fail.
         */
        private int menzhen_num;
        private int shipin_num;
        private String twzx_state;
        /**
         * price is text, so it must be parsed before any sum; null if the key is absent.
         */
        private String price;
        private String telgation;
        private String type_persondoc;

        public String getDoctorid() {
            return doctorid;
        }

        public void setDoctorid(String doctorid) {
            this.doctorid = doctorid;
        }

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

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getDate_work() {
            return date_work;
        }

        public void setDate_work(String date_work) {
            this.date_work = date_work;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getMenzhen_num() {
            return menzhen_num;
        }

        public void setMenzhen_num(int menzhen_num) {
            this.menzhen_num = menzhen_num;
        }

        public int getShipin_num() {
            return shipin_num;
        }

        public void setShipin_num(int shipin_num) {
            this.shipin_num = shipin_num;
        }

        public String getTwzx_state() {
            return twzx_state;
        }

        public void setTwzx_state(String twzx_state) {
            this.twzx_state = twzx_state;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTelgation() {
            return telgation;
        }

        public void setTelgation(String telgation) {
            this.telgation = telgation;
        }

        public String getType_persondoc() {
            return type_persondoc;
        }

        public void setType_persondoc(String type_persondoc) {
            this.type_persondoc = type_persondoc;
        }
    }
}
