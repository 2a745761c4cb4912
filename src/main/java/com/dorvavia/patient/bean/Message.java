package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=my&a=messagelist; Gson field names are the JSON keys.
 */
public class Message extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {
    }
}
