/*
 * Holds one parsed detail record directly under entity, with no nested list: address, hospital,
 * subject, date_plan and the bqzs and tc strings. Its fields match PeiZhiServerBean name for name,
 * so values can be copied across field by field.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=pzServer&a=getPlanDetail; Gson field names are the JSON keys.
 */
public class PeiZhenDetail extends BaseBean {

    /**
     * Null when entity is missing from the JSON.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String address;
        private String bqzs;
        private String date_plan;
        private String hospital;
        private String subject;
        private String tc;

        public String getAddress() {
            return address;
        }

        public String getBqzs() {
            return bqzs;
        }

        public String getDate_plan() {
            return date_plan;
        }

        public String getHospital() {
            return hospital;
        }

        public String getSubject() {
            return subject;
        }

        public String getTc() {
            return tc;
        }
    }
}
