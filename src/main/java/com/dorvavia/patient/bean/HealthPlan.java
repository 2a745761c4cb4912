/*
 * Data holder whose entity is a list of EntityBean items, each with project_type, patient_id,
 * plan_id and planTime strings, with plain fields, accessors and no logic.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of doctor/health_plan: the open health plans of the user with a doctor. planTime is
 * in minutes.
 */
public class HealthPlan extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private String project_type;
        private String patient_id;
        private String plan_id;
        /**
         * A String, so splitting it needs a parse first. Integer.parseInt("90") gives 90, and 90 /
         * 60 and 90 % 60 then give 1 and 30. A value of "" or null makes the parse throw.
         */
        private String planTime;

        public String getProject_type() {
            return project_type;
        }

        public void setProject_type(String project_type) {
            this.project_type = project_type;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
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
