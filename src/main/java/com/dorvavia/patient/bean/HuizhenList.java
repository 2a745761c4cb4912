/*
 * Holds the parsed answer listing consultation orders. The top-level entity list holds one
 * EntityBean per order, and each order carries its own hz list of HzBean rows, each with a name
 * and a state. Every value is a String with a public getter and setter, so the object can be
 * filled by Gson from JSON or built and changed by hand. Nothing here validates or converts a
 * value; callers get exactly the text that was sent or set.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of huizhen/HzorderList: the consultation orders of the user; hz lists the invited
 * doctors.
 */
public class HuizhenList extends BaseBean {

    /**
     * Stays null when the answer has no entity key, so callers must check it before iterating. An
     * empty JSON array yields an empty list instead, so "no key" and "no orders" are two different
     * cases.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    /**
     * Stores the given reference as it is, without copying it, so later changes to the passed list
     * show through this object.
     */
    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * One consultation order. Field names match the JSON keys one for one, so renaming a field
     * gives no error: that key is silently skipped and the field stays null.
     */
    public static class EntityBean {

        private String plan_id;
        private String patient_id;
        private String patient_name;
        private String sex;
        /**
         * Age, dates, times and the state flags all arrive as text. Any comparison or arithmetic
         * needs an explicit parse, which fails on null or non-numeric text.
         */
        private String age;
        private String date_plan;
        private String time_slot;
        private String start_time;
        private String end_time;
        private String form_type;
        /**
         * plan_state, pay_state and jt_state are kept as raw codes; this class holds no mapping
         * from a code to its meaning.
         */
        private String plan_state;
        private String pay_state;
        private String jt_state;
        private String doctor;
        private String jujue;
        private String bdoc;
        private String bsubject;
        private String bhospital;
        private String bqjs;
        /**
         * Per-order list of invited doctors. It is null when the key is missing, which is a
         * different case from an empty array, and it is independent of the outer entity list being
         * present.
         */
        private List<HzBean> hz;

        public String getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(String plan_id) {
            this.plan_id = plan_id;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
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

        public String getTime_slot() {
            return time_slot;
        }

        public void setTime_slot(String time_slot) {
            this.time_slot = time_slot;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getForm_type() {
            return form_type;
        }

        public void setForm_type(String form_type) {
            this.form_type = form_type;
        }

        public String getPlan_state() {
            return plan_state;
        }

        public void setPlan_state(String plan_state) {
            this.plan_state = plan_state;
        }

        public String getPay_state() {
            return pay_state;
        }

        public void setPay_state(String pay_state) {
            this.pay_state = pay_state;
        }

        public String getJt_state() {
            return jt_state;
        }

        public void setJt_state(String jt_state) {
            this.jt_state = jt_state;
        }

        public String getDoctor() {
            return doctor;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public String getJujue() {
            return jujue;
        }

        public void setJujue(String jujue) {
            this.jujue = jujue;
        }

        public String getBdoc() {
            return bdoc;
        }

        public void setBdoc(String bdoc) {
            this.bdoc = bdoc;
        }

        public String getBsubject() {
            return bsubject;
        }

        public void setBsubject(String bsubject) {
            this.bsubject = bsubject;
        }

        public String getBhospital() {
            return bhospital;
        }

        public void setBhospital(String bhospital) {
            this.bhospital = bhospital;
        }

        public String getBqjs() {
            return bqjs;
        }

        public void setBqjs(String bqjs) {
            this.bqjs = bqjs;
        }

        public List<HzBean> getHz() {
            return hz;
        }

        /**
         * Stores the list reference as given, without copying it, like setEntity.
         */
        public void setHz(List<HzBean> hz) {
            this.hz = hz;
        }

        /**
         * One invited doctor: the name and that doctor's state code, both as raw text.
         */
        public static class HzBean {

            private String name;
            private String state;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }
    }
}
