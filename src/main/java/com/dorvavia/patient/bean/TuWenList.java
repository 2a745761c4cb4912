/*
 * Holds the parsed c=my&a=TW answer as a list of EntityBean records, each with twelve read-only
 * text fields. doctor_id, patient_id and price all arrive as Strings, so any numeric use or
 * comparison needs parsing and a null check first.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=my&a=TW; Gson field names are the JSON keys.
 */
public class TuWenList extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String add_time;
        private String doctor_id;
        private String doctor_name;
        private String id;
        private String name;
        /**
         * orderid and id are separate keys, and nothing here links one to the other.
         */
        private String orderid;
        private String patient_id;
        private String patient_name;
        private String price;
        private String server_state;
        private String tel;
        /**
         * zffs is kept as sent; no set of allowed values is checked here.
         */
        private String zffs;

        public String getAdd_time() {
            return add_time;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getPrice() {
            return price;
        }

        public String getServer_state() {
            return server_state;
        }

        public String getTel() {
            return tel;
        }

        public String getZffs() {
            return zffs;
        }
    }
}
