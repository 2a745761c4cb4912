/*
 * Holds the parsed answer as a tree: entity wraps an info array, and each InfoBean row carries ids
 * for a doctor and a patient, names, images, a date and type strings. Gson fills every private
 * field by reflection. The classes expose getters only, so a screen reads the tree top-down after
 * parsing: entity, then info, then each row.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of c=persondoc&a=getLineDoctor; Gson field names are the JSON keys.
 */
public class OnLineDoctor extends BaseBean {

    /**
     * Stays null when the answer has no entity key, so callers check it before calling getInfo.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * Null when info is absent; an empty JSON array gives an empty list.
         */
        private List<InfoBean> info;

        public List<InfoBean> getInfo() {
            return info;
        }

        /**
         * Serializable, so one row can be written with Java serialization on its own; EntityBean,
         * which holds the list, does not declare Serializable.
         */
        public static class InfoBean implements Serializable {

            /**
             * Every value, ids and dates included, is kept as the raw JSON string and is not
             * parsed here.
             */
            private String add_date;
            private String doctor_id;
            private String doctor_name;
            private String hospital_name;
            private String normalImg;
            private String patient_id;
            private String pdType;
            private String pic_personal;
            private String subject_name;
            private String zhonlineType;

            public String getAdd_date() {
                return add_date;
            }

            public String getDoctor_id() {
                return doctor_id;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public String getHospital_name() {
                return hospital_name;
            }

            public String getNormalImg() {
                return normalImg;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getPdType() {
                return pdType;
            }

            public String getPic_personal() {
                return pic_personal;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getZhonlineType() {
                return zhonlineType;
            }
        }
    }
}
