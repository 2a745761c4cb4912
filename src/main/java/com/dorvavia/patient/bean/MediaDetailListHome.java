/*
 * Holds the shop front-page answer. Its entity groups three lists, cfy, data and fcfy, each parsed
 * from the key of the same name. CfyBean and FcfyBean declare the same four fields (id, main_img,
 * medicinal_name, type) yet are separate types, so one list cannot be passed where the other is
 * expected. DataBean adds spec, unit and price. Every class has only getters and is read-only
 * after parsing.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=shop&a=index; Gson field names are the JSON keys.
 */
public class MediaDetailListHome extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * Each of the three lists is null when its own key is absent, independently of the others,
         * so a screen showing all three must check each one.
         */
        private List<CfyBean> cfy;
        private List<DataBean> data;
        private List<FcfyBean> fcfy;

        public List<CfyBean> getCfy() {
            return cfy;
        }

        public List<DataBean> getData() {
            return data;
        }

        public List<FcfyBean> getFcfy() {
            return fcfy;
        }

        public static class CfyBean {

            private String id;
            private String main_img;
            private String medicinal_name;
            private String type;

            public String getId() {
                return id;
            }

            public String getMain_img() {
                return main_img;
            }

            public String getMedicinal_name() {
                return medicinal_name;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * A richer product row than CfyBean or FcfyBean: it also carries medicinal_spec,
         * package_unit and retail_price, all as text that needs parsing before any arithmetic.
         */
        public static class DataBean {

            private String id;
            private String main_img;
            private String medicinal_name;
            private String medicinal_spec;
            private String package_unit;
            private String retail_price;
            private String type;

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

            public String getRetail_price() {
                return retail_price;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Same shape as CfyBean but a distinct type; a field added to one is not added to the
         * other, so both must be edited together to keep them alike.
         */
        public static class FcfyBean {

            private String id;
            private String main_img;
            private String medicinal_name;
            private String type;

            public String getId() {
                return id;
            }

            public String getMain_img() {
                return main_img;
            }

            public String getMedicinal_name() {
                return medicinal_name;
            }

            public String getType() {
                return type;
            }
        }
    }
}
