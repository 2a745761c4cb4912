/*
 * Holds the parsed order detail as a tree: entity carries a list of address rows, a list of
 * ShopMedBean item rows, an sp_num string, a numeric total_price and an untyped yz value. Gson
 * fills the private fields by reflection, and getters are the only access, so a screen reads the
 * lists and shows the total as sent.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=order&a=detail; Gson field names are the JSON keys.
 */
public class OrderPayInfo extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * Null when the key is absent; a caller showing the first address must also handle an
         * empty list.
         */
        private List<AddressBean> address;
        private List<ShopMedBean> shop_med;
        private String sp_num;
        /**
         * A boxed Double, so an absent or JSON-null total leaves it null rather than 0.0; unboxing
         * it into a double without a check throws NullPointerException.
         */
        private Double total_price;
        /**
         * Declared as Object, so with Gson's default settings the Java type follows the JSON
         * value: an object becomes a map, an array a list, a number a Double and a string a
         * String. Callers must check the type before casting.
         */
        private Object yz;

        public List<AddressBean> getAddress() {
            return address;
        }

        public List<ShopMedBean> getShop_med() {
            return shop_med;
        }

        public String getSp_num() {
            return sp_num;
        }

        public Double getTotal_price() {
            return total_price;
        }

        public Object getYz() {
            return yz;
        }

        public static class AddressBean {

            private String address;
            private String area;
            private String city;
            private String id;
            private String name;
            private String province;
            private String tel;

            public String getAddress() {
                return address;
            }

            public String getArea() {
                return area;
            }

            public String getCity() {
                return city;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getProvince() {
                return province;
            }

            public String getTel() {
                return tel;
            }
        }

        public static class ShopMedBean {

            private String basic_unit;
            private String cfy_type;
            private String main_img;
            private String medicinal_name;
            private String medicinal_spec;
            private String num;
            /**
             * unit_price and num are strings, unlike the Double total_price, so any figure derived
             * from them needs explicit parsing first; for example "2" and "15.5" must become
             * numbers before 2 × 15.5 = 31.0 can be computed.
             */
            private String unit_price;

            public String getBasic_unit() {
                return basic_unit;
            }

            public String getCfy_type() {
                return cfy_type;
            }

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
