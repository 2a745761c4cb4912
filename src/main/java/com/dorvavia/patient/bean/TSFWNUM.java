package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=operation&a=get_num; Gson field names are the JSON keys.
 */
public class TSFWNUM extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private int num;
        private int p_num;

        public int getNum() {
            return num;
        }

        public int getP_num() {
            return p_num;
        }
    }
}
