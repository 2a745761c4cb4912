package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=zf&a=getwxts; Gson field names are the JSON keys.
 */
public class WXTS extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
