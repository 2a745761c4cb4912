/*
 * Holds the parsed answer of a voice-call key request as read-only data. The outer class carries
 * only the entity object, and EntityBean gathers the call credentials, the call message id and
 * both users' ids and display data. Every field has a getter and no setter, so values come only
 * from mapping the answer's keys onto these field names; a key the answer lacks leaves its field
 * null, or 0 for timestamp.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of chat/creatKey: the RTC credentials of a voice call (appid, nonce, timestamp,
 * token, gslb, channel_id), the call message id and who is on the other side.
 */
public class ChatInfo extends BaseBean {
    /**
     * Null when the answer has no entity object, so callers check it before reading any
     * credential.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String appid;
        private String channel_id;
        private String doc_user_id;
        private String doctor_name;
        /**
         * The only list field; it keeps the answer's order and is null rather than empty when the
         * key is missing.
         */
        private List<String> gslb;
        private String hearder_img;
        private String news_id;
        private String nonce;
        private String pat_user_id;
        /**
         * The only numeric field, held as a long, unlike the ids and the token, which are kept as
         * the strings sent.
         */
        private long timestamp;
        private String token;
        private TurnBean turn;
        private String user_name;

        public String getAppid() {
            return appid;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public String getDoc_user_id() {
            return doc_user_id;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public List<String> getGslb() {
            return gslb;
        }

        public String getHearder_img() {
            return hearder_img;
        }

        public String getNews_id() {
            return news_id;
        }

        public String getNonce() {
            return nonce;
        }

        public String getPat_user_id() {
            return pat_user_id;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getToken() {
            return token;
        }

        public TurnBean getTurn() {
            return turn;
        }

        public String getUser_name() {
            return user_name;
        }

        /**
         * TurnBean reads just username from the turn object; any other keys of that object are not
         * mapped.
         */
        public static class TurnBean {
            private String username;

            public String getUsername() {
                return username;
            }
        }
    }
}
