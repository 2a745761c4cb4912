/*
 * Holds the parsed list answer of c=my&a=post: Gson fills the entity list with one EntityBean per
 * record, and callers read each record through its getters. BaseBean supplies the envelope fields.
 * There are no setters, so every value is what the server sent, or null where a key is absent.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=my&a=post; Gson field names are the JSON keys.
 */
public class SendMediaService extends BaseBean {

    /**
     * Gson leaves this null, not empty, when the answer has no entity key, so check it before
     * iterating.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String contact;
        private String date_add;
        private String id;
        private String patient_name;
        private String post_id;
        private String price;
        private String state;
        private String tel;
        private String verify_msg;

        public String getContact() {
            return contact;
        }

        public String getDate_add() {
            return date_add;
        }

        public String getId() {
            return id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getPost_id() {
            return post_id;
        }

        public String getPrice() {
            return price;
        }

        public String getState() {
            return state;
        }

        public String getTel() {
            return tel;
        }

        public String getVerify_msg() {
            return verify_msg;
        }
    }
}
