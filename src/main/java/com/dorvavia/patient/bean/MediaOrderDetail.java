/*
 * Holds one shop order in detail. Its entity splits the order into medDetail (one row per
 * product), planDetail (the header with contact, address, totals and state) and wl (a list of
 * Traces). MedDetailBean and PlanDetailBean implement Serializable while EntityBean and WlBean do
 * not, so the two row types can go through Java serialization by themselves but the whole entity
 * cannot. Field names keep the casing of the JSON keys, such as LogisticCode, Traces and
 * AcceptTime, because Gson matches names case-sensitively by default.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of c=my&a=getShopPlanDetail; Gson field names are the JSON keys.
 */
public class MediaOrderDetail extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * medDetail, planDetail and wl are each null when their key is missing, independently of
         * one another. Code showing the header must not assume that products or traces exist.
         */
        private List<MedDetailBean> medDetail;
        private PlanDetailBean planDetail;
        private WlBean wl;

        public List<MedDetailBean> getMedDetail() {
            return medDetail;
        }

        public PlanDetailBean getPlanDetail() {
            return planDetail;
        }

        public WlBean getWl() {
            return wl;
        }

        /**
         * Serialization works here because every field is a String. Adding a field of a
         * non-serializable type would make serializing this row throw NotSerializableException.
         */
        public static class MedDetailBean implements Serializable {

            private String cfy_type;
            private String main_img;
            private String med_state;
            private String medicinal_id;
            private String medicinal_name;
            private String medicinal_spec;
            /**
             * num, price, total_num and unit_price arrive as text and are not cross-checked here;
             * arithmetic on them needs a parse first.
             */
            private String num;
            private String plan_id;
            private String price;
            private String total_num;
            private String unit_price;

            public String getCfy_type() {
                return cfy_type;
            }

            public String getMain_img() {
                return main_img;
            }

            public String getMed_state() {
                return med_state;
            }

            public String getMedicinal_id() {
                return medicinal_id;
            }

            public String getMedicinal_name() {
                return medicinal_name;
            }

            public String getMedicinal_spec() {
                return medicinal_spec;
            }

            public String getNum() {
                return num;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public String getPrice() {
                return price;
            }

            public String getTotal_num() {
                return total_num;
            }

            public String getUnit_price() {
                return unit_price;
            }
        }

        public static class PlanDetailBean implements Serializable {

            private String add_time;
            private String address;
            private String contact;
            /**
             * Capitalised to match the JSON key exactly. Renaming it to logisticCode would leave
             * it null after parsing.
             */
            private String LogisticCode;
            private String patient_name;
            private String price;
            private String state;
            private String tel;
            private String total_num;

            public String getAdd_time() {
                return add_time;
            }

            public String getAddress() {
                return address;
            }

            public String getContact() {
                return contact;
            }

            public String getLogisticCode() {
                return LogisticCode;
            }

            public String getPatient_name() {
                return patient_name;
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

            public String getTotal_num() {
                return total_num;
            }
        }

        /**
         * Not Serializable, unlike the two row types above. Its Traces list is null when the
         * answer has no wl or no Traces key.
         */
        public static class WlBean {

            private List<TracesBean> Traces;

            public List<TracesBean> getTraces() {
                return Traces;
            }

            /**
             * One trace entry holding AcceptStation and AcceptTime as text, kept in the list order
             * of the answer.
             */
            public static class TracesBean {

                private String AcceptStation;
                private String AcceptTime;

                public String getAcceptStation() {
                    return AcceptStation;
                }

                public String getAcceptTime() {
                    return AcceptTime;
                }
            }
        }
    }
}
