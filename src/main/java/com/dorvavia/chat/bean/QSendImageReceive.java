/*
 * Maps a response whose entity carries a msg string and a numeric news_id, read back through the
 * accessors of EntityBean.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

public class QSendImageReceive extends BaseBean{
    /**
     * entity : {"msg":"hello, message has send1561080524340","news_id":700391810476380160}
     */

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {
        /**
         * msg : hello, message has send1561080524340
         * news_id : 700391810476380160
         */
        @SerializedName("msg")
        private String message;
        /**
         * Held as long because ids like 700391810476380160 far exceed the int limit of 2147483647.
         */
        private long news_id;

        /**
         * Reads the field that the JSON key msg fills, although the accessor pair is named getMsgX
         * and setMsgX.
         */
        public String getMsgX() {
            return message;
        }

        public void setMsgX(String message) {
            this.message = message;
        }

        public long getNews_id() {
            return news_id;
        }

        public void setNews_id(long news_id) {
            this.news_id = news_id;
        }
    }
}
