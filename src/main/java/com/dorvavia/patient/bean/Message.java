package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=my&a=messagelist; Gson field names are the JSON keys. Its rows are shown by
 * MessageAdpter, which reads them as system messages.
 */
public class Message extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean extends MessTypeList.MessageBean {
    }
}
