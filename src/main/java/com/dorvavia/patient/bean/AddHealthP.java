/*
 * Maps the plan-creation reply onto fields whose names are the JSON keys, so renaming a field
 * without @SerializedName stops that value from being read.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of plan/addhealth: entity lists the health plans created.
 */
public class AddHealthP extends BaseBean {

    /**
     * Null when the reply has no entity key; an empty list when it sends [].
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
         * Every value, ids included, is kept as the text sent; nothing here parses numbers or
         * dates.
         */
        private String type;
        private String doctor_id;
        private String patient_id;
        private String doctor;
        private String plan_id;
        /**
         * planTime is camelCase while its neighbours are snake_case; each name must match its JSON
         * key exactly.
         */
        private String planTime;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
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

        public String getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(String plan_id) {
            this.plan_id = plan_id;
        }

        public String getPlanTime() {
            return planTime;
        }

        public void setPlanTime(String planTime) {
            this.planTime = planTime;
        }
    }
}
