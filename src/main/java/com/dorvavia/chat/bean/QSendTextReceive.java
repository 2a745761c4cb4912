/*
 * Maps a response whose entity carries a msg string and a numeric news_id, the same shape as
 * QSendImageReceive.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

public class QSendTextReceive extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {
        /**
         * msg : hello, message has send1557813407785
         * news_id : 649755810725539840
         */

        @SerializedName("msg")
        private String message;
        /**
         * A long, since the sample id 649755810725539840 would overflow an int.
         */
        private long news_id;

        /**
         * Returns the value parsed from the JSON key msg through the SerializedName mapping.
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
