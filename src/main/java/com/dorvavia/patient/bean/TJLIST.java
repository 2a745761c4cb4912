/*
 * Holds the parsed c=operation&a=get_tjlist answer as a list of EntityBean records, each carrying
 * ten text fields read through getters. These include two URL keys, an img key and two price keys.
 * Nothing is parsed or checked here, so a null or empty value reaches the caller unchanged.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=operation&a=get_tjlist; Gson field names are the JSON keys.
 */
public class TJLIST extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String content;
        private String czf_state;
        private String http_url;
        private String id;
        private String img;
        private String name;
        private String normal_url;
        /**
         * price and sf_price are separate keys, and neither is derived from the other here.
         */
        private String price;
        private String sf_price;
        private String sort_type;

        public String getContent() {
            return content;
        }

        public String getCzf_state() {
            return czf_state;
        }

        public String getHttp_url() {
            return http_url;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getNormal_url() {
            return normal_url;
        }

        public String getPrice() {
            return price;
        }

        public String getSf_price() {
            return sf_price;
        }

        public String getSort_type() {
            return sort_type;
        }
    }
}
