/*
 * Maps the answer holding the conversation header and the remaining answer count, read through
 * getters on entity only.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of chat/getUserNumber: the conversation header and how many answers are left (num).
 */
public class GiveCountInfo extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String doctor_img;
        private String doctor_name;
        /**
         * healtype is the only int here, so it reads 0 when the key is absent, while the String
         * fields read null.
         */
        private int healtype;
        /**
         * num stays the String sent; code that needs a count must parse it and handle a value that
         * is not a number.
         */
        private String num;
        private String patient_name;
        private String video_default;

        public String getDoctor_img() {
            return doctor_img;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public int getHealtype() {
            return healtype;
        }

        public String getNum() {
            return num;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getVideo_default() {
            return video_default;
        }
    }
}
