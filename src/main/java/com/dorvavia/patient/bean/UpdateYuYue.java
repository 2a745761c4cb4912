package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=plan&a=Plan_sub; Gson field names are the JSON keys.
 */
public class UpdateYuYue extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String order_id;

        public String getOrder_id() {
            return order_id;
        }
    }
}
