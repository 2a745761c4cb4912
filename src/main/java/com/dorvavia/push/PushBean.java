/*
 * Holds a push payload as nested read-only objects. There are no setters, so the fields are filled
 * reflectively by a JSON parser from keys of the same names. Every value, ids and planTime
 * included, stays a string.
 */
package com.dorvavia.push;

/**
 * A push message as the vendor channels deliver it; the business data is in body.custom.
 */
public class PushBean {
    /**
     * Null when the payload has no body; a chain such as getBody().getCustom().getType() must
     * check each level for null.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private CustomBean custom;

        public CustomBean getCustom() {
            return custom;
        }

        /**
         * The business part of a push: the same keys as the WebSocket frames (type, doctor_id,
         * channel_id, news_id, ...).
         */
        public static class CustomBean {
            /**
             * Field names must equal the JSON keys, mixed snake_case and camelCase as they are;
             * renaming a field leaves it null after parsing.
             */
            private String type;
            private String channel_id;
            private String doctor_id;
            private String news_id;
            private String patient_id;
            /**
             * planTime is kept as the raw text of the payload and is not parsed here.
             */
            private String planTime;
            private String plan_id;
            private String sortType;
            private String user_id;
            private String username;
            private String videoType;

            public String getType() {
                return type;
            }

            public String getChannel_id() {
                return channel_id;
            }

            public String getDoctor_id() {
                return doctor_id;
            }

            public String getNews_id() {
                return news_id;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getPlanTime() {
                return planTime;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public String getSortType() {
                return sortType;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public String getVideoType() {
                return videoType;
            }
        }
    }
}
