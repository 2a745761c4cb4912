/*
 * Data holder whose entity is a list of EntityBean records, each a flat set of seventeen String
 * fields. Nothing is parsed or checked here, so every value reaches the caller exactly as it was
 * set, and is null when unset.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of plan/HealthPlan: the health plans of the user, one page.
 */
public class HealthPlanlist extends BaseBean {

    /**
     * Null until setEntity runs. The getter returns the stored list, so appending to the returned
     * list changes this bean.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        /**
         * Every id here (plan_id, type_id, patient_id, doctor_id) is a String. Compare with
         * equals, since == tests identity and can be false for equal text.
         */
        private String plan_id;
        /**
         * type and type_id are separate fields; nothing here keeps one in step with the other.
         */
        private String type;
        private String type_id;
        /**
         * state and hang_type are text. Branching on them needs equals or a switch on the String,
         * and such a switch throws NullPointerException when the value is null.
         */
        private String state;
        private String hang_type;
        private String username;
        private String patient_id;
        private String doctor;
        private String doctor_id;
        private String hospital;
        /**
         * Kept as text: Double.parseDouble("9.9") gives 9.9, while "" throws
         * NumberFormatException.
         */
        private String price;
        private String zffs;
        /**
         * A time kept as text with no format enforced, so sorting the raw strings orders them by
         * characters, not by time.
         */
        private String add_time;
        private String planTime;
        /**
         * audio_line, tw_line and doctor_line are three independent strings; none is derived from
         * the others.
         */
        private String audio_line;
        private String tw_line;
        private String doctor_line;

        public String getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(String plan_id) {
            this.plan_id = plan_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getHang_type() {
            return hang_type;
        }

        public void setHang_type(String hang_type) {
            this.hang_type = hang_type;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getDoctor() {
            return doctor;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getZffs() {
            return zffs;
        }

        public void setZffs(String zffs) {
            this.zffs = zffs;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getPlanTime() {
            return planTime;
        }

        public void setPlanTime(String planTime) {
            this.planTime = planTime;
        }

        public String getAudio_line() {
            return audio_line;
        }

        public void setAudio_line(String audio_line) {
            this.audio_line = audio_line;
        }

        public String getTw_line() {
            return tw_line;
        }

        public void setTw_line(String tw_line) {
            this.tw_line = tw_line;
        }

        public String getDoctor_line() {
            return doctor_line;
        }

        public void setDoctor_line(String doctor_line) {
            this.doctor_line = doctor_line;
        }
    }
}
