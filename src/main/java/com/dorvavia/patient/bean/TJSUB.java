package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=operation&a=tjsub; Gson field names are the JSON keys.
 */
public class TJSUB extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String code_id;
        private String rp_id;

        public String getCode_id() {
            return code_id;
        }

        public String getRp_id() {
            return rp_id;
        }
    }
}
