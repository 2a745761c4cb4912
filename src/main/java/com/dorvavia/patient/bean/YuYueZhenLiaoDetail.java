/*
 * Holds a decoded reply that wraps one EntityBean. That EntityBean carries a "msg" text, a cf_num
 * string and a list of DataBean rows, and each row describes one medicinal item by id, name, spec,
 * quantity, unit, price and rp_type. Every member is a plain getter/setter pair with no checks, so
 * any field is null when no value was set. Only the two nested beans implement Serializable.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class YuYueZhenLiaoDetail extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean implements Serializable {

        /**
         * Through this annotation Gson reads and writes the JSON key "msg" into msgX. Renaming the
         * Java field is harmless, but dropping the annotation makes Gson expect a key named "msgX"
         * instead.
         */
        @SerializedName("msg")
        private String msgX;
        private String cf_num;
        /**
         * getData returns this same list rather than a copy, so changes made through it show up in
         * the bean. It stays null when no list was set, and an empty list stays empty.
         */
        private List<DataBean> data;

        public String getMsgX() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }

        public String getCf_num() {
            return cf_num;
        }

        public void setCf_num(String cf_num) {
            this.cf_num = cf_num;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            private String content_id;
            /**
             * retail_price and num are kept as strings, so arithmetic needs parsing first, and the
             * caller must handle null or non-numeric text.
             */
            private String retail_price;
            private String rp_type;
            private String medicinal_name;
            private String medicinal_id;
            private String num;
            private String count_unit;
            private String medicinal_spec;

            public String getContent_id() {
                return content_id;
            }

            public void setContent_id(String content_id) {
                this.content_id = content_id;
            }

            public String getRetail_price() {
                return retail_price;
            }

            public void setRetail_price(String retail_price) {
                this.retail_price = retail_price;
            }

            public String getRp_type() {
                return rp_type;
            }

            public void setRp_type(String rp_type) {
                this.rp_type = rp_type;
            }

            public String getMedicinal_name() {
                return medicinal_name;
            }

            public void setMedicinal_name(String medicinal_name) {
                this.medicinal_name = medicinal_name;
            }

            public String getMedicinal_id() {
                return medicinal_id;
            }

            public void setMedicinal_id(String medicinal_id) {
                this.medicinal_id = medicinal_id;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getCount_unit() {
                return count_unit;
            }

            public void setCount_unit(String count_unit) {
                this.count_unit = count_unit;
            }

            public String getMedicinal_spec() {
                return medicinal_spec;
            }

            public void setMedicinal_spec(String medicinal_spec) {
                this.medicinal_spec = medicinal_spec;
            }
        }
    }
}
