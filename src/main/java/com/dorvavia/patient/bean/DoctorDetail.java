/*
 * Data holder whose entity is a list of EntityBean records, each a flat set of profile fields:
 * names, prices, counters, text, and picture or URL strings. The nested class is plain private
 * fields with getters and setters. Nothing is parsed, checked or defaulted, so every value reaches
 * callers exactly as it was set. Only menzhen_num is numeric; every other field is a String.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of doctor/detail. entity is a list; only its first element is used.
 */
public class DoctorDetail extends BaseBean {

    /**
     * Null until setEntity runs. Reading entity.get(0) needs a non-null list with at least one
     * element: a null list throws NullPointerException and an empty one throws
     * IndexOutOfBoundsException.
     */
    private List<EntityBean> entity;

    /**
     * Returns the stored list itself, so adding or removing through it changes this bean.
     */
    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * One record. When nothing sets them, fields default to null and menzhen_num to 0.
     */
    public static class EntityBean {

        /**
         * subject and subject_id sit side by side as separate strings and nothing here keeps them
         * consistent, so set both together.
         */
        private String subject;
        private String subject_id;
        private String name;
        /**
         * Like every price-named field in this class, kept as text. Double.parseDouble("25.5")
         * gives 25.5, while parsing null throws NullPointerException and parsing an empty string
         * throws NumberFormatException.
         */
        private String price;
        /**
         * The only int field, so a missing value and zero both read as 0. Changing its type, or
         * making another field an int, changes the getter's return type for every caller.
         */
        private int menzhen_num;
        /**
         * A state kept as text; compare it with equals, since == on Strings checks identity, not
         * content.
         */
        private String twzx_state;
        private String hospital;
        private String date_work;
        private String czdd;
        private String ghfy;
        private String memos;
        private String classname;
        /**
         * The num_ fields are Strings: Integer.parseInt("12") gives 12, but "" or "12.0" throws
         * NumberFormatException, so guard before counting.
         */
        private String num_czsj;
        private String num_new;
        private String num_plan;
        private String num_talk;
        /**
         * Times are plain text and no format is enforced here, so any parsing, and any failure of
         * it, belongs to the caller.
         */
        private String appointel_time;
        private String appointel_price;
        private String zx_number;
        private String shipin_num;
        private String health_num;
        /**
         * telgation, tel_price and tel_time are independent strings; none is derived from another.
         */
        private String telgation;
        private String tel_price;
        private String tel_time;
        /**
         * Free text with no length limit or trimming here.
         */
        private String content;
        /**
         * pic, httpUrl, normalUrl and pic_personal are four separate strings; none is built from
         * another, so each must be set on its own.
         */
        private String pic;
        private String httpUrl;
        private String normalUrl;
        private String pic_personal;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getMenzhen_num() {
            return menzhen_num;
        }

        public void setMenzhen_num(int menzhen_num) {
            this.menzhen_num = menzhen_num;
        }

        public String getTwzx_state() {
            return twzx_state;
        }

        public void setTwzx_state(String twzx_state) {
            this.twzx_state = twzx_state;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getDate_work() {
            return date_work;
        }

        public void setDate_work(String date_work) {
            this.date_work = date_work;
        }

        public String getCzdd() {
            return czdd;
        }

        public void setCzdd(String czdd) {
            this.czdd = czdd;
        }

        public String getGhfy() {
            return ghfy;
        }

        public void setGhfy(String ghfy) {
            this.ghfy = ghfy;
        }

        public String getMemos() {
            return memos;
        }

        public void setMemos(String memos) {
            this.memos = memos;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getNum_czsj() {
            return num_czsj;
        }

        public void setNum_czsj(String num_czsj) {
            this.num_czsj = num_czsj;
        }

        public String getNum_new() {
            return num_new;
        }

        public void setNum_new(String num_new) {
            this.num_new = num_new;
        }

        public String getNum_plan() {
            return num_plan;
        }

        public void setNum_plan(String num_plan) {
            this.num_plan = num_plan;
        }

        public String getNum_talk() {
            return num_talk;
        }

        public void setNum_talk(String num_talk) {
            this.num_talk = num_talk;
        }

        public String getAppointel_time() {
            return appointel_time;
        }

        public void setAppointel_time(String appointel_time) {
            this.appointel_time = appointel_time;
        }

        public String getAppointel_price() {
            return appointel_price;
        }

        public void setAppointel_price(String appointel_price) {
            this.appointel_price = appointel_price;
        }

        public String getZx_number() {
            return zx_number;
        }

        public void setZx_number(String zx_number) {
            this.zx_number = zx_number;
        }

        public String getShipin_num() {
            return shipin_num;
        }

        public void setShipin_num(String shipin_num) {
            this.shipin_num = shipin_num;
        }

        public String getHealth_num() {
            return health_num;
        }

        public void setHealth_num(String health_num) {
            this.health_num = health_num;
        }

        public String getTelgation() {
            return telgation;
        }

        public void setTelgation(String telgation) {
            this.telgation = telgation;
        }

        public String getTel_price() {
            return tel_price;
        }

        public void setTel_price(String tel_price) {
            this.tel_price = tel_price;
        }

        public String getTel_time() {
            return tel_time;
        }

        public void setTel_time(String tel_time) {
            this.tel_time = tel_time;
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

        public String getHttpUrl() {
            return httpUrl;
        }

        public void setHttpUrl(String httpUrl) {
            this.httpUrl = httpUrl;
        }

        public String getNormalUrl() {
            return normalUrl;
        }

        public void setNormalUrl(String normalUrl) {
            this.normalUrl = normalUrl;
        }

        public String getPic_personal() {
            return pic_personal;
        }

        public void setPic_personal(String pic_personal) {
            this.pic_personal = pic_personal;
        }
    }
}
