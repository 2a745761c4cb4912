/*
 * Holds the parsed c=timelist&a=get_list answer: entity is one object carrying six separate
 * arrays, each mapped by Gson to its own nested bean type. Callers reach a record through
 * getEntity() and then the array's getter; any array whose key is absent stays null. MenzhenBean,
 * SpBean and TelarrBean also have setters for id, name and their subject field, so those records
 * can be edited after parsing. The remaining fields, and the other three types, are read-only.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=timelist&a=get_list; Gson field names are the JSON keys.
 */
public class TimeList extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * The six lists are independent; nothing here ties an element of one to an element of
         * another by index.
         */
        private List<MenzhenBean> menzhen;
        private List<MzgpBean> mzgp;
        private List<SpBean> sp;
        private List<SpgpBean> spgp;
        private List<TelarrBean> telarr;
        private List<TelgBean> telg;

        public List<MenzhenBean> getMenzhen() {
            return menzhen;
        }

        public List<MzgpBean> getMzgp() {
            return mzgp;
        }

        public List<SpBean> getSp() {
            return sp;
        }

        public List<SpgpBean> getSpgp() {
            return spgp;
        }

        public List<TelarrBean> getTelarr() {
            return telarr;
        }

        public List<TelgBean> getTelg() {
            return telg;
        }

        /**
         * Has the same fields as SpBean, but the two are separate types for separate JSON arrays,
         * so a key change in one array touches only its type.
         */
        public static class MenzhenBean {

            private String date_time;
            private String id;
            private String name;
            private String subject;
            private String sxw;

            public String getDate_time() {
                return date_time;
            }

            public String getId() {
                return id;
            }

            /**
             * The setters change only this in-memory object; they only assign the field.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            /**
             * sxw has a getter but no setter, unlike id, name and subject.
             */
            public String getSxw() {
                return sxw;
            }
        }

        /**
         * A read-only pair of date_time and time text, the same shape as SpgpBean.
         */
        public static class MzgpBean {

            private String date_time;
            private String time;

            public String getDate_time() {
                return date_time;
            }

            public String getTime() {
                return time;
            }
        }

        public static class SpBean {

            private String date_time;
            private String id;
            private String name;
            private String subject;
            private String sxw;

            public String getDate_time() {
                return date_time;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getSxw() {
                return sxw;
            }
        }

        public static class SpgpBean {

            private String date_time;
            private String time;

            public String getDate_time() {
                return date_time;
            }

            public String getTime() {
                return time;
            }
        }

        /**
         * Unlike MenzhenBean and SpBean, this type has no date_time or sxw, and every one of its
         * fields is settable.
         */
        public static class TelarrBean {

            private String id;
            private String name;
            private String subject_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }
        }

        /**
         * Carries only a name, with no id field.
         */
        public static class TelgBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
