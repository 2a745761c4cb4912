/*
 * Holds the parsed c=plan&a=Plan_doctor answer: entity carries three independent arrays, arr,
 * arr_time and yysj, each mapped by Gson to its own nested read-only type. Callers reach each
 * through getEntity() and then its getter, checking both for null. All values, prices and counts
 * included, stay text as sent, so any arithmetic needs parsing first.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=plan&a=Plan_doctor; Gson field names are the JSON keys.
 */
public class YuYueDoctorInfo extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * Nothing here links the three lists by index. Any matching between them, for example on
         * date_work, is up to the caller.
         */
        private List<ArrBean> arr;
        private List<ArrTimeBean> arr_time;
        private List<YysjBean> yysj;

        public List<ArrBean> getArr() {
            return arr;
        }

        public List<ArrTimeBean> getArr_time() {
            return arr_time;
        }

        public List<YysjBean> getYysj() {
            return yysj;
        }

        public static class ArrBean {

            private String classname;
            /**
             * cz and fz each have a matching _zk field; all four are separate keys, and none is
             * derived from another here.
             */
            private String cz;
            private String cz_zk;
            private String date_work;
            private String fz;
            private String fz_zk;
            /**
             * ghfy and ghfy_fz are two separate text keys, both kept exactly as sent.
             */
            private String ghfy;
            private String ghfy_fz;
            private String name;
            /**
             * plan_num and plan_type are text, so comparing them with numbers needs parsing.
             */
            private String plan_num;
            private String plan_type;
            private String subject;

            public String getClassname() {
                return classname;
            }

            public String getCz() {
                return cz;
            }

            public String getCz_zk() {
                return cz_zk;
            }

            public String getDate_work() {
                return date_work;
            }

            public String getFz() {
                return fz;
            }

            public String getFz_zk() {
                return fz_zk;
            }

            public String getGhfy() {
                return ghfy;
            }

            public String getGhfy_fz() {
                return ghfy_fz;
            }

            public String getName() {
                return name;
            }

            public String getPlan_num() {
                return plan_num;
            }

            public String getPlan_type() {
                return plan_type;
            }

            public String getSubject() {
                return subject;
            }
        }

        public static class ArrTimeBean {

            /**
             * Repeats the cz_zk and fz_zk keys of ArrBean. Each record carries its own copy, and
             * nothing here keeps the two equal.
             */
            private String cz_zk;
            private String fz_zk;
            private String id;
            private String order_type;
            private String price;
            private String time;

            public String getCz_zk() {
                return cz_zk;
            }

            public String getFz_zk() {
                return fz_zk;
            }

            public String getId() {
                return id;
            }

            public String getOrder_type() {
                return order_type;
            }

            public String getPrice() {
                return price;
            }

            public String getTime() {
                return time;
            }
        }

        /**
         * Pairs company_id and company_name with a date_work, the same key name ArrBean uses.
         */
        public static class YysjBean {

            private String company_id;
            private String company_name;
            private String date_work;

            public String getCompany_id() {
                return company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getDate_work() {
                return date_work;
            }
        }
    }
}
