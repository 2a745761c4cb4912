/*
 * Holds the parsed answer as a tree: entity wraps a data array whose DataBean rows each pair a
 * doctor id and a patient id with names and several count fields. Gson writes the private fields
 * by reflection, and the classes offer getters only, so the tree is read-only to the screens after
 * parsing.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=persondoc&a=getUserListNum; Gson field names are the JSON keys.
 */
public class OnLineMy extends BaseBean {

    /**
     * Null if the JSON lacks entity.
     */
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
             * The count fields (audionum, num, pzfwnum, videonum) arrive as strings, so a caller
             * must parse them before any arithmetic and handle a null or non-numeric value.
             */
            private String audionum;
            private String doctor_id;
            private String doctor_name;
            private String num;
            private String patient_id;
            private String pzfwnum;
            private String subject_name;
            private String videonum;

            public String getAudionum() {
                return audionum;
            }

            public String getDoctor_id() {
                return doctor_id;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public String getNum() {
                return num;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getPzfwnum() {
                return pzfwnum;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getVideonum() {
                return videonum;
            }
        }
    }
}
