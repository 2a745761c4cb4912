package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=chat&a=Cf; Gson field names are the JSON keys.
 */
public class TuWenPay extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String plan_id;

        public String getPlan_id() {
            return plan_id;
        }
    }
}
