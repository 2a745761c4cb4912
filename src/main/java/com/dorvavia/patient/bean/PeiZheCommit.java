/*
 * Carries a response's entity object with planId, a msg text and pzType, stored and returned
 * through plain accessors on top of BaseBean.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

public class PeiZheCommit extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        /**
         * This is an int, so an absent planId reads as 0, which cannot be told apart from a real
         * 0.
         */
        private int planId;
        /**
         * Gson fills msgX from the JSON key msg.
         */
        @SerializedName("msg")
        private String msgX;
        private String pzType;

        public String getPzType() {
            return pzType;
        }

        public void setPzType(String pzType) {
            this.pzType = pzType;
        }

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public String getMsgX() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }
    }
}
