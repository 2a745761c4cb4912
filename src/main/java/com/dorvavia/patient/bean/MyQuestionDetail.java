/*
 * Holds a question thread as a list. Each row pairs a question and its date with an answer, the
 * answer's date, the doctor and the patient name, all as text.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=zx&a=detail; Gson field names are the JSON keys.
 */
public class MyQuestionDetail extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * answer and date_answer are null when their keys are missing, even while question is set,
         * so a screen must handle a row that has no reply.
         */
        private String answer;
        private String date_add;
        private String date_answer;
        private String doctor;
        private String patient_name;
        private String question;

        public String getAnswer() {
            return answer;
        }

        public String getDate_add() {
            return date_add;
        }

        public String getDate_answer() {
            return date_answer;
        }

        public String getDoctor() {
            return doctor;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getQuestion() {
            return question;
        }
    }
}
