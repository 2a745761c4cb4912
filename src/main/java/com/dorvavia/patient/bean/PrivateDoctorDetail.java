/*
 * Holds one parsed record nested two levels deep, entity then data. The record has patient name,
 * pcode, phone, price, add and end times, and several free-text history strings. Gson fills the
 * fields, getters give read-only access, and any link in getEntity().getData() can be null.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=persondoc&a=getDetailInfo; Gson field names are the JSON keys.
 */
public class PrivateDoctorDetail extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * A single object here, not a list as in the other answers with a data key, so a JSON
         * array at this key would make Gson fail.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            /**
             * add_time and end_time are unparsed strings.
             */
            private String add_time;
            private String bqms;
            /**
             * change_illness, disease_time, now_symptom and past_history hold text exactly as
             * sent; nothing here trims or checks it.
             */
            private String change_illness;
            private String disease_time;
            private String end_time;
            private String now_symptom;
            private String past_history;
            private String patient_name;
            private String pcode;
            private String price;
            private String tel;

            public String getAdd_time() {
                return add_time;
            }

            public String getBqms() {
                return bqms;
            }

            public String getChange_illness() {
                return change_illness;
            }

            public String getDisease_time() {
                return disease_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getNow_symptom() {
                return now_symptom;
            }

            public String getPast_history() {
                return past_history;
            }

            public String getPatient_name() {
                return patient_name;
            }

            public String getPcode() {
                return pcode;
            }

            public String getPrice() {
                return price;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
