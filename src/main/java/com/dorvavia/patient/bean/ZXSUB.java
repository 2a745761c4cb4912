package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=doctor&a=zxsubject; Gson field names are the JSON keys.
 */
public class ZXSUB extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String subject;

        public String getSubject() {
            return subject;
        }
    }
}
