/*
 * Holds the parsed plan answer as one flat EntityBean of strings: patient and doctor ids and
 * names, dates, plan type and id, phone, address, a total price and several *_line fields. Gson
 * sets each private field from the JSON key of the same name, and the getters give screens
 * read-only access. Any field missing from the JSON stays null, so each getter may return null.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=plan&a=getPlan; Gson field names are the JSON keys.
 */
public class PaySucessBean extends BaseBean {

    /**
     * Null when the answer has no entity object; callers of getEntity check this before reading
     * fields.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String address;
        private String audio_line;
        /**
         * date_add and date_plan are unparsed strings in whatever format the JSON sends, so any
         * date arithmetic needs a parser chosen by the caller.
         */
        private String date_add;
        private String date_plan;
        private String doctor;
        private String doctor_group;
        private String doctor_id;
        private String doctor_line;
        private String line_type;
        private String patient_id;
        /**
         * planTime uses camel case while its neighbours use underscores; Gson matches keys
         * exactly, so the JSON must use planTime for this field to be filled.
         */
        private String planTime;
        private String plan_id;
        private String plan_type;
        private String project_type;
        private String subject;
        private String tel;
        /**
         * A string here, unlike the Double total_price in OrderPayInfo, so code moving a price
         * between the two must convert it.
         */
        private String total_price;
        private String tw_line;
        private String type;
        private String username;
        private String video_line;
        /**
         * Also a string; treat it as text unless it is parsed.
         */
        private String wj_num;

        public String getAddress() {
            return address;
        }

        public String getAudio_line() {
            return audio_line;
        }

        public String getDate_add() {
            return date_add;
        }

        public String getDate_plan() {
            return date_plan;
        }

        public String getDoctor() {
            return doctor;
        }

        public String getDoctor_group() {
            return doctor_group;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public String getDoctor_line() {
            return doctor_line;
        }

        public String getLine_type() {
            return line_type;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getPlanTime() {
            return planTime;
        }

        public String getPlan_id() {
            return plan_id;
        }

        public String getPlan_type() {
            return plan_type;
        }

        public String getProject_type() {
            return project_type;
        }

        public String getSubject() {
            return subject;
        }

        public String getTel() {
            return tel;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getTw_line() {
            return tw_line;
        }

        public String getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        public String getVideo_line() {
            return video_line;
        }

        public String getWj_num() {
            return wj_num;
        }
    }
}
