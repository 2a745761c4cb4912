/*
 * Holds the parsed c=operation&a=get_list answer as a list of EntityBean records of read-only
 * text, including two separate URL keys, url and normal_url. Tesefuwu1 and Tesefuwu2 have the same
 * shape for the same action, so a change to the JSON keys must be repeated in all three.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=operation&a=get_list; Gson field names are the JSON keys.
 */
public class Tesefuwu extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String content;
        private String id;
        private String img;
        private String name;
        private String normal_url;
        private String url;

        public String getContent() {
            return content;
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

        public String getUrl() {
            return url;
        }
    }
}
