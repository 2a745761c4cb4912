package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=wj&a=sub; Gson field names are the JSON keys.
 */
public class TuWenCommit extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String orderid;

        public String getOrderid() {
            return orderid;
        }
    }
}
