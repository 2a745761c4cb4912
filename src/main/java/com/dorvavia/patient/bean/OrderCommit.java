package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=order&a=sub; Gson field names are the JSON keys.
 */
public class OrderCommit extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String cf;
        private String order_id;

        public String getCf() {
            return cf;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}
