/*
 * Holds one order in detail, in two parts. entity.data is the header, with contact, address, two
 * dates, a dh value, a picture, price and state. entity.arr_med lists the products with name,
 * count and retail price. Either part can be null while the other holds data, so each getter needs
 * its own check.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=my&a=posdetail; Gson field names are the JSON keys.
 */
public class MyMediaDetail extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * arr_med rows carry no id or image, only name, count and price as text. Any line total
         * must be computed by parsing num and retail_price.
         */
        private List<ArrMedBean> arr_med;
        private DataBean data;

        public List<ArrMedBean> getArr_med() {
            return arr_med;
        }

        public DataBean getData() {
            return data;
        }

        public static class ArrMedBean {

            private String medicinal_name;
            private String num;
            private String retail_price;

            public String getMedicinal_name() {
                return medicinal_name;
            }

            public String getNum() {
                return num;
            }

            public String getRetail_price() {
                return retail_price;
            }
        }

        /**
         * Header values are kept as sent. date_post and date_end get no format check, so display
         * and comparison depend on the exact text in the answer.
         */
        public static class DataBean {

            private String address;
            private String contact;
            private String date_end;
            private String date_post;
            private String dh;
            private String patient_name;
            private String pic;
            private String price;
            private String state;
            private String tel;

            public String getAddress() {
                return address;
            }

            public String getContact() {
                return contact;
            }

            public String getDate_end() {
                return date_end;
            }

            public String getDate_post() {
                return date_post;
            }

            public String getDh() {
                return dh;
            }

            public String getPatient_name() {
                return patient_name;
            }

            public String getPic() {
                return pic;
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
        }
    }
}
