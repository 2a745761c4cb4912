package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=persondoc&a=upAllInfo; Gson field names are the JSON keys.
 */
public class PrivateUpdate extends BaseBean {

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
