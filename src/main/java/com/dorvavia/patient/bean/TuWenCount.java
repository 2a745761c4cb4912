package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=chat&a=pdTwzxNum; Gson field names are the JSON keys.
 */
public class TuWenCount extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String num;
        private int type;

        public String getNum() {
            return num;
        }

        public int getType() {
            return type;
        }
    }
}
