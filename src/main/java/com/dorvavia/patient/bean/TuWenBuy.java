package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=chat&a=add, the order of more replies that a chat buys: entity{orderid}.
 */
public class TuWenBuy extends BaseBean {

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
