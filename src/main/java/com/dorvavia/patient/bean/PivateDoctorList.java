/*
 * Holds a parsed list of plans: entity wraps data, an array of DataBean rows. Each row has
 * plan_id, patient_name, sex, tel, price, add_time, server_sort and server_state as strings. Gson
 * fills them, and the getters expose them read-only.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=persondoc&a=getPersonPlan; Gson field names are the JSON keys.
 */
public class PivateDoctorList extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String add_time;
            private String patient_name;
            private String plan_id;
            private String price;
            /**
             * server_sort and server_state are raw strings; this class does not define their
             * values.
             */
            private String server_sort;
            private String server_state;
            private String sex;
            private String tel;

            public String getAdd_time() {
                return add_time;
            }

            public String getPatient_name() {
                return patient_name;
            }

            /**
             * Kept as a string, so it can be sent back exactly as received.
             */
            public String getPlan_id() {
                return plan_id;
            }

            /**
             * Also a string; parse it before comparing or summing.
             */
            public String getPrice() {
                return price;
            }

            public String getServer_sort() {
                return server_sort;
            }

            public String getServer_state() {
                return server_state;
            }

            public String getSex() {
                return sex;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
