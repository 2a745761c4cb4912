/*
 * Data holder whose entity is a list of EntityBean items, each with name, typename, content and
 * logo strings. The item class is Serializable; the outer class declares no interface of its own.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of hos/list: the hospitals for referral, one page.
 */
public class HosticalZhuanZhen extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * Serializable with no declared serialVersionUID, so the default ID follows the class shape.
     * Adding or renaming a field breaks reading objects serialized before the change.
     */
    public static class EntityBean implements Serializable {

        private String name;
        private String typename;
        private String content;
        private String logo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
