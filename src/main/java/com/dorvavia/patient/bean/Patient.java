/*
 * Holds the parsed patient list: entity wraps a data array of DataBean rows, each with name, age,
 * sex, phone and patient_id as strings. Gson fills the fields by reflection, and the classes
 * expose only getters.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=patient&a=patientList; Gson field names are the JSON keys.
 */
public class Patient extends BaseBean {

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

            /**
             * age is a string, so sorting or comparing ages needs parsing first.
             */
            private String age;
            private String name;
            private String patient_id;
            private String sex;
            private String tel;
            /**
             * A primitive boolean, so it is false whenever the JSON has no select key; with no
             * setter, nothing in this class changes it after parsing.
             */
            private boolean select;

            public String getAge() {
                return age;
            }

            public String getName() {
                return name;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getSex() {
                return sex;
            }

            public String getTel() {
                return tel;
            }

            public boolean isSelect() {
                return select;
            }
        }
    }
}
