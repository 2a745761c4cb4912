/*
 * Carries a response's entity object, which holds ghfy, Yue and a msg text, through plain getters
 * and setters on top of BaseBean.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

public class PayYuYueInfo extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private Object ghfy;
        private String Yue;
        /**
         * Gson reads the JSON key msg into msgX. The key for Yue must match its capital Y exactly,
         * because Gson matches field names case-sensitively.
         */
        @SerializedName("msg")
        private String msgX;

        public String getMsgX() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }

        public String getYue() {
            return Yue;
        }

        public void setYue(String Yue) {
            this.Yue = Yue;
        }

        public Object getGhfy() {
            return ghfy;
        }

        public void setGhfy(Object ghfy) {
            this.ghfy = ghfy;
        }


    }
}
