/*
 * Adds the login entity to the BaseBean envelope: status, code and msg come from the parent, and
 * the user's fields come from entity.
 */
package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of login/index: a non-null entity means logged in (user_id, display name, phone,
 * token).
 */
public class LoginBean extends BaseBean {
    /**
     * Null when the answer carries no entity; check it before reading any field.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String doctor_name;
        private String doctor_tel;
        private String token;
        private String user_id;

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getDoctor_tel() {
            return doctor_tel;
        }

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
