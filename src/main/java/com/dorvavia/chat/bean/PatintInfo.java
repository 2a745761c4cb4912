/*
 * Unwraps the patient card two levels deep, entity then userInfo, so a reader must check both for
 * null before reading any field. All card values are read-only Strings taken from the answer's
 * keys.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of huanzhe/getUserInfo: the patient card (entity.userInfo); sex "1" is male.
 */
public class PatintInfo extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean {
            /**
             * age, like every field of the card, is a String as sent, so any arithmetic on it
             * needs parsing first.
             */
            private String age;
            private String name;
            private String patient_id;
            /**
             * sex is a String code and is compared as text, for example "1" rather than 1.
             */
            private String sex;
            private String tel;

            public String getAge() {
                return age;
            }

            public String getName() {
                return name;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getSex() {
                return sex;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
