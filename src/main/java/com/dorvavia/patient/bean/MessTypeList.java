/*
 * Holds the message-screen answer as two lists. The entity rows each describe a conversation, with
 * ids, name, pictures, a num value and the msg text. The message rows each hold content and a
 * date. Message.EntityBean extends MessageBean, so adding or removing a field there changes how
 * both answers parse.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer of c=message&a=getlist; Gson field names are the JSON keys.
 */
public class MessTypeList extends BaseBean {

    private List<EntityBean> entity;
    private List<MessageBean> message;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public static class EntityBean {

        private String date_add;
        private String doctor_id;
        private String httpUrl;
        /**
         * The JSON key is msg but the Java field is msgX. Renaming the Java field keeps parsing
         * intact, while changing the annotation value stops msg from being read.
         */
        @SerializedName("msg")
        private String msgX;
        private String name;
        private String normalUrl;
        /**
         * num is text; parse it before any numeric use, and expect null when the key is missing.
         */
        private String num;
        private String patient_id;
        private String pic;
        private String pic_personal;

        public String getDate_add() {
            return date_add;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public String getHttpUrl() {
            return httpUrl;
        }

        public String getMsgX() {
            return msgX;
        }

        public String getName() {
            return name;
        }

        public String getNormalUrl() {
            return normalUrl;
        }

        public String getNum() {
            return num;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getPic() {
            return pic;
        }

        public String getPic_personal() {
            return pic_personal;
        }
    }

    /**
     * Also the base of Message.EntityBean, so its two fields define the rows of that answer as
     * well.
     */
    public static class MessageBean {

        private String content;
        private String date_add;

        public String getContent() {
            return content;
        }

        public String getDate_add() {
            return date_add;
        }
    }
}
