/*
 * Holds one parsed record with two lists under entity. detArr rows carry title, options,
 * option_id, ttype, patient_name and date_add, and picArr rows each name one file. Gson fills the
 * fields, and getters expose them read-only.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=wj&a=getWjInfoDetail; Gson field names are the JSON keys.
 */
public class RecordDetsail extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * Either list is null when its key is absent.
         */
        private List<DetArrBean> detArr;
        private List<PicArrBean> picArr;

        public List<DetArrBean> getDetArr() {
            return detArr;
        }

        public List<PicArrBean> getPicArr() {
            return picArr;
        }

        public static class DetArrBean {

            private String date_add;
            private String option_id;
            /**
             * options and option_id are single strings; if a row holds several values, splitting
             * them is left to the caller.
             */
            private String options;
            private String patient_name;
            private String title;
            private String ttype;

            public String getDate_add() {
                return date_add;
            }

            public String getOption_id() {
                return option_id;
            }

            public String getOptions() {
                return options;
            }

            public String getPatient_name() {
                return patient_name;
            }

            public String getTitle() {
                return title;
            }

            public String getTtype() {
                return ttype;
            }
        }

        public static class PicArrBean {

            /**
             * The only field of a picture row, kept exactly as sent.
             */
            private String file;

            public String getFile() {
                return file;
            }
        }
    }
}
