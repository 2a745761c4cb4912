/*
 * Holds one appointment order in detail. It has a flat set of text fields for doctor, patient,
 * dates, fees and codes, plus an answer list whose rows each hold a title, a ttype, option text
 * and an option_id. The class is read-only once Gson fills it, and each field is null when its key
 * is missing.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=my&a=orddetail; Gson field names are the JSON keys.
 */
public class MyOrderDetail extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * answer may be null or empty. Its rows keep the order of the JSON array, and that is the
         * only order a screen receives.
         */
        private List<AnswerBean> answer;
        private String code_url;
        private String content;
        private String date_add;
        private String date_plan;
        private String doctor;
        /**
         * doctor, doctor_id and doctor_name are three separate keys. This class does not tie them
         * together, so each must be read on its own.
         */
        private String doctor_id;
        private String doctor_name;
        private String dtype;
        /**
         * files is a single String, not a list; if it holds several entries, splitting them is up
         * to the caller.
         */
        private String files;
        private String ghfy;
        private String num;
        private String orderid;
        private String pcode;
        private String plan_type;
        private String subject;
        private String tel;
        private String type_id;
        private String username;

        public List<AnswerBean> getAnswer() {
            return answer;
        }

        public String getCode_url() {
            return code_url;
        }

        public String getContent() {
            return content;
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

        public String getDoctor_id() {
            return doctor_id;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getDtype() {
            return dtype;
        }

        public String getFiles() {
            return files;
        }

        public String getGhfy() {
            return ghfy;
        }

        public String getNum() {
            return num;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPcode() {
            return pcode;
        }

        public String getPlan_type() {
            return plan_type;
        }

        public String getSubject() {
            return subject;
        }

        public String getTel() {
            return tel;
        }

        public String getType_id() {
            return type_id;
        }

        public String getUsername() {
            return username;
        }

        public static class AnswerBean {

            /**
             * option_id and options are each held as one String, and no splitting or lookup
             * between them happens here.
             */
            private String option_id;
            private String options;
            private String title;
            private String ttype;

            public String getOption_id() {
                return option_id;
            }

            public String getOptions() {
                return options;
            }

            public String getTitle() {
                return title;
            }

            public String getTtype() {
                return ttype;
            }
        }
    }
}
