/*
 * Holds the parsed c=operation&a=get_rplist answer as a list of EntityBean records, each a set of
 * read-only text fields. Every value, total_price and state included, is kept as a String exactly
 * as sent. Any numeric use must parse it and handle a null or malformed value.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=operation&a=get_rplist; Gson field names are the JSON keys.
 */
public class TEJIANLIST extends BaseBean {

    /**
     * Gson leaves this null when the answer has no entity key.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String code_id;
        private String date_add;
        private String name;
        private String rp_id;
        private String state;
        private String tel;
        private String total_price;
        private String username;

        public String getCode_id() {
            return code_id;
        }

        public String getDate_add() {
            return date_add;
        }

        public String getName() {
            return name;
        }

        public String getRp_id() {
            return rp_id;
        }

        public String getState() {
            return state;
        }

        public String getTel() {
            return tel;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getUsername() {
            return username;
        }
    }
}
