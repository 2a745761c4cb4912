/*
 * Holds one review: its text, the date it was added and the star count, each kept as a String
 * under the matching JSON key.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of my/Showpj: the review the user wrote; starts is the number of stars.
 */
public class LookPingJia extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private String content;
        private String date_add;
        /**
         * Star count as text, for example "4". Turning it into a rating needs Integer.parseInt or
         * similar, which throws on null or non-numeric text.
         */
        private String starts;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDate_add() {
            return date_add;
        }

        public void setDate_add(String date_add) {
            this.date_add = date_add;
        }

        public String getStarts() {
            return starts;
        }

        public void setStarts(String starts) {
            this.starts = starts;
        }
    }
}
