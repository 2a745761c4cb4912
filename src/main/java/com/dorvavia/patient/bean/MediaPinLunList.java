/*
 * Holds a list of product reviews, each with content, date, medicinal_id, reviewer name, order_id
 * and a star count, all as text.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=order&a=Medpl; Gson field names are the JSON keys.
 */
public class MediaPinLunList extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String content;
        private String date_add;
        private String medicinal_id;
        private String name;
        private String order_id;
        /**
         * Uses the same starts key as LookPingJia. Parse it before use, and expect null when the
         * key is missing.
         */
        private String starts;

        public String getContent() {
            return content;
        }

        public String getDate_add() {
            return date_add;
        }

        public String getMedicinal_id() {
            return medicinal_id;
        }

        public String getName() {
            return name;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getStarts() {
            return starts;
        }
    }
}
