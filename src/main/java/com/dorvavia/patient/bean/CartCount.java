/*
 * Wraps the cart-count reply: one entity object holding num.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of order/car_num: entity.num is the number of cart lines.
 */
public class CartCount extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        /**
         * Kept as a string, so it must be parsed before counting with it; a missing entity or num
         * gives null, not 0.
         */
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
