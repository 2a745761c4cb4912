/*
 * Holds the user's shop orders as a list. Each EntityBean is one order with contact, address,
 * totals, state and way, and carries its own shop_med list of the products in that order. All
 * values are Strings that Gson writes into private fields; there are no setters, so a parsed order
 * cannot be changed in place.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=order&a=getorderlist; Gson field names are the JSON keys.
 */
public class MediaOrderList extends BaseBean {

    /**
     * Null when entity is absent, while an empty array gives an empty list, so a no-orders view
     * has to check both.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String add_time;
        private String address;
        private String code;
        private String contact;
        private String ly_num;
        private String patient_name;
        private String plan_id;
        private String price;
        /**
         * Products of this order only. A null here is a separate case from the outer list being
         * null.
         */
        private List<ShopMedBean> shop_med;
        /**
         * state, type_id and way are raw codes; no mapping from a code to its meaning is kept in
         * this class.
         */
        private String state;
        private String tel;
        private String total_num;
        private String type_id;
        private String way;

        public String getAdd_time() {
            return add_time;
        }

        public String getAddress() {
            return address;
        }

        public String getCode() {
            return code;
        }

        public String getContact() {
            return contact;
        }

        public String getLy_num() {
            return ly_num;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getPlan_id() {
            return plan_id;
        }

        public String getPrice() {
            return price;
        }

        public List<ShopMedBean> getShop_med() {
            return shop_med;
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

        public String getType_id() {
            return type_id;
        }

        public String getWay() {
            return way;
        }

        /**
         * A product line inside an order, with image, name, spec, count and unit price as text. It
         * has no id, so this class alone cannot link a row back to a catalogue product.
         */
        public static class ShopMedBean {

            private String main_img;
            private String medicinal_name;
            private String medicinal_spec;
            private String num;
            private String unit_price;

            public String getMain_img() {
                return main_img;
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

            public String getUnit_price() {
                return unit_price;
            }
        }
    }
}
