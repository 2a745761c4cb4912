/*
 * Holds a parsed list answer: entity wraps data, an array of DataBean rows with id, name, phone,
 * state and add_time. All are strings read through getters after Gson fills them.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=pzServer&a=getPlan; Gson field names are the JSON keys.
 */
public class PeiZheList extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * add_time is not parsed into a date.
             */
            private String add_time;
            private String id;
            private String name;
            /**
             * A raw string whose values come from the JSON rather than from this class, so screens
             * comparing it must match the exact text.
             */
            private String state;
            private String tel;

            public String getAdd_time() {
                return add_time;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getState() {
                return state;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
