package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=order&a=Getdialist; Gson field names are the JSON keys.
 */
public class YuYueRecord extends BaseBean {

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

            private String cf_num;
            private String date_add;

            public String getCf_num() {
                return cf_num;
            }

            public String getDate_add() {
                return date_add;
            }
        }
    }
}
