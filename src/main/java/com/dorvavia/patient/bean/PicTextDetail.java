/*
 * Holds one parsed detail answer: entity carries a pic string, a userInfo object and a wjArr list
 * of answer rows. userInfo holds the patient name, phone, pcode, price, add_time and zffs. Gson
 * fills all of these by reflection, including WjArrBean, whose fields all come from its
 * superclass.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=my&a=getTwzxInfoDetail; Gson field names are the JSON keys.
 */
public class PicTextDetail extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String pic;
        /**
         * A nested object, not a list; null if the JSON has no userInfo.
         */
        private UserInfoBean userInfo;
        /**
         * Each row is a WjArrBean. Gson also fills fields declared in a superclass, so these rows
         * are read with the keys of the class WjArrBean extends.
         */
        private List<WjArrBean> wjArr;

        public String getPic() {
            return pic;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public List<WjArrBean> getWjArr() {
            return wjArr;
        }

        public static class UserInfoBean {

            private String add_time;
            private String patient_name;
            private String pcode;
            /**
             * price stays a string.
             */
            private String price;
            private String tel;
            private String zffs;

            public String getAdd_time() {
                return add_time;
            }

            public String getPatient_name() {
                return patient_name;
            }

            public String getPcode() {
                return pcode;
            }

            public String getPrice() {
                return price;
            }

            public String getTel() {
                return tel;
            }

            public String getZffs() {
                return zffs;
            }
        }

        /** An answer as PicTextDetailWjAdapter reads it (MyOrderDetail's answer rows). */
        public static class WjArrBean extends MyOrderDetail.EntityBean.AnswerBean {
        }
    }
}
