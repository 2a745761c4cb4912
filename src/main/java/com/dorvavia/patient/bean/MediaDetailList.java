/*
 * Holds a shop product listing. Its entity carries a data list of product rows and a pylist list
 * of py values, both read from the same answer. The class has only getters, so every value comes
 * from Gson writing the private fields directly, and code cannot change a parsed instance.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=shop&a=YP, c=shop&a=FCF, c=shop&a=yz; Gson field names are the JSON keys.
 */
public class MediaDetailList extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * data and pylist are separate lists, and this class links no index in one to an index in
         * the other. Any match between a row's py and a pylist entry has to be made by comparing
         * the strings.
         */
        private List<DataBean> data;
        private List<PylistBean> pylist;

        public List<DataBean> getData() {
            return data;
        }

        public List<PylistBean> getPylist() {
            return pylist;
        }

        public static class DataBean {

            private String cfy_type;
            private String id;
            private String main_img;
            private String medicinal_name;
            private String medicinal_spec;
            private String package_unit;
            private String py;
            /**
             * retail_price is text, so any total needs a parse to a number first. A null here
             * means the key was missing.
             */
            private String retail_price;
            private String type;

            public String getCfy_type() {
                return cfy_type;
            }

            public String getId() {
                return id;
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

            public String getPackage_unit() {
                return package_unit;
            }

            public String getPy() {
                return py;
            }

            public String getRetail_price() {
                return retail_price;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Carries only one py string; nothing else from a pylist entry is read.
         */
        public static class PylistBean {

            private String py;

            public String getPy() {
                return py;
            }
        }
    }
}
