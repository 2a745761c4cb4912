/*
 * Holds the parsed c=order&a=getPostmedly answer, where the records sit one level down. entity is
 * an object whose data array Gson maps to DataBean items. Callers go getEntity().getData() and
 * must check both steps for null.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=order&a=getPostmedly; Gson field names are the JSON keys.
 */
public class SendMediaServiceLiuYan extends BaseBean {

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

            private String add_time;
            private String content;
            private String type;

            public String getAdd_time() {
                return add_time;
            }

            public String getContent() {
                return content;
            }

            public String getType() {
                return type;
            }
        }
    }
}
