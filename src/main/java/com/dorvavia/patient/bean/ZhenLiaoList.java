/*
 * Models a list reply in which entity holds zero or more EntityBean records. Each record is a flat
 * set of forty-six values for a single entry, such as doctor and subject names, planned date and
 * time slot, price, contact and age fields, several state strings, file and image references, and
 * payment fields. Most values are Strings, but area, form_type, bz, operation_id, customer_id,
 * customer_name and doctor_group are typed Object, so they can hold any value and must be
 * type-checked before use. Every accessor is a bare pass-through with no validation.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class ZhenLiaoList extends BaseBean {

    /**
     * getEntity returns this list itself, so edits through it change the bean. It is null until
     * set, and an empty list is kept as empty.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * Records hold no behaviour and do not override equals or hashCode, so equality is
     * identity-based: two records with the same id are still different objects to equals and to
     * hash-based collections.
     */
    public static class EntityBean {

        /**
         * ck_state, state, rp_state and vote_state are separate status strings with no checks
         * between them. The class never keeps them consistent, so each must be read on its own.
         */
        private String ck_state;
        private String time_slot;
        private String safe_id;
        /**
         * date_plan, date_add and time_slot are unparsed text, so sorting by them needs parsing.
         * String order matches time order only for fixed-width formats; for example, "10:00" sorts
         * before "9:00" as a string.
         */
        private String date_plan;
        private String price;
        private String doctor_name;
        private String jzh;
        private String tel;
        private String sex;
        /**
         * age and price are strings, so arithmetic needs parsing, and null or non-numeric text
         * must be handled first.
         */
        private String age;
        private String type_id;
        private String user_id;
        private String id;
        private String date_add;
        private String state;
        private String doctor_id;
        private String user_add;
        private String subject_id;
        private String subject_name;
        private String patient_id;
        private String p_name;
        private String pcode;
        /**
         * All the id fields here (id, user_id, patient_id, doctor_id, subject_id, code_id,
         * company_id) are Strings. Compare them with equals, not ==, which only tests whether two
         * references are the same object.
         */
        private String code_id;
        private String company_id;
        private String time_count;
        /**
         * file_type, file_url and file_name are held together but never checked against each
         * other, so a url can be present with a null name, or the other way round.
         */
        private String file_type;
        private String file_url;
        private String file_name;
        private String content;
        private String dtype;
        private String zffs;
        /**
         * Typed Object, so the stored value keeps whatever runtime type it was given. Cast only
         * after an instanceof check, or a ClassCastException follows.
         */
        private Object area;
        private String way;
        private String cy_type;
        private Object form_type;
        private String vote_state;
        /**
         * zffs, pay_code and price are independent strings, and nothing here ties a payment field
         * to the price.
         */
        private String pay_code;

        private String hospital_name;
        private Object bz;
        private Object operation_id;
        private String rp_state;
        /**
         * small_img and normal_img are two separate image references, and nothing here falls back
         * from one to the other when either is null.
         */
        private String small_img;
        private String normal_img;
        private Object customer_id;
        private Object customer_name;

        public String getJzh() {
            return jzh;
        }

        public void setJzh(String jzh) {
            this.jzh = jzh;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public String getSmall_img() {
            return small_img;
        }

        public void setSmall_img(String small_img) {
            this.small_img = small_img;
        }

        public String getNormal_img() {
            return normal_img;
        }

        public void setNormal_img(String normal_img) {
            this.normal_img = normal_img;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public String getVote_state() {
            return vote_state;
        }

        public void setVote_state(String vote_state) {
            this.vote_state = vote_state;
        }

        public Object getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(Object customer_id) {
            this.customer_id = customer_id;
        }

        public Object getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(Object customer_name) {
            this.customer_name = customer_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDate_add() {
            return date_add;
        }

        public void setDate_add(String date_add) {
            this.date_add = date_add;
        }

        public String getWay() {
            return way;
        }

        public void setWay(String way) {
            this.way = way;
        }

        public String getDtype() {
            return dtype;
        }

        public void setDtype(String dtype) {
            this.dtype = dtype;
        }

        public String getTime_count() {
            return time_count;
        }

        public void setTime_count(String time_count) {
            this.time_count = time_count;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getPcode() {
            return pcode;
        }

        public void setPcode(String pcode) {
            this.pcode = pcode;
        }

        public String getTime_slot() {
            return time_slot;
        }

        public void setTime_slot(String time_slot) {
            this.time_slot = time_slot;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        /**
         * These accessors read and write doctor_group, which is declared further down. Java allows
         * a field to be declared after the methods that use it.
         */
        public Object getDoctor_group() {
            return doctor_group;
        }

        public void setDoctor_group(Object doctor_group) {
            this.doctor_group = doctor_group;
        }

        public Object getForm_type() {
            return form_type;
        }

        public void setForm_type(Object form_type) {
            this.form_type = form_type;
        }

        /**
         * Declared apart from the other fields but an ordinary instance field, typed Object like
         * area and form_type.
         */
        private Object doctor_group;

        public String getCk_state() {
            return ck_state;
        }

        public void setCk_state(String ck_state) {
            this.ck_state = ck_state;
        }

        public String getSafe_id() {
            return safe_id;
        }

        public void setSafe_id(String safe_id) {
            this.safe_id = safe_id;
        }

        public String getDate_plan() {
            return date_plan;
        }

        public void setDate_plan(String date_plan) {
            this.date_plan = date_plan;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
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

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getUser_add() {
            return user_add;
        }

        public void setUser_add(String user_add) {
            this.user_add = user_add;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getP_name() {
            return p_name;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }

        public String getCode_id() {
            return code_id;
        }

        public void setCode_id(String code_id) {
            this.code_id = code_id;
        }


        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCy_type() {
            return cy_type;
        }

        public void setCy_type(String cy_type) {
            this.cy_type = cy_type;
        }


        public String getZffs() {
            return zffs;
        }

        public void setZffs(String zffs) {
            this.zffs = zffs;
        }

        public Object getArea() {
            return area;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public String getPay_code() {
            return pay_code;
        }

        public void setPay_code(String pay_code) {
            this.pay_code = pay_code;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        public Object getBz() {
            return bz;
        }

        public void setBz(Object bz) {
            this.bz = bz;
        }

        public Object getOperation_id() {
            return operation_id;
        }

        public void setOperation_id(Object operation_id) {
            this.operation_id = operation_id;
        }

        public String getRp_state() {
            return rp_state;
        }

        public void setRp_state(String rp_state) {
            this.rp_state = rp_state;
        }
    }
}
