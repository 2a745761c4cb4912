/*
 * Holds a parsed list in which entity is a JSON array of rows, each with id, doctor, question and
 * date_add strings.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=talk&a=talk_list; Gson field names are the JSON keys.
 */
public class QuestionList extends BaseBean {

    /**
     * A JSON object at this key instead of an array would make Gson fail; a missing key leaves
     * null.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String date_add;
        private String doctor;
        private String id;
        private String question;

        public String getDate_add() {
            return date_add;
        }

        public String getDoctor() {
            return doctor;
        }

        public String getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }
    }
}
