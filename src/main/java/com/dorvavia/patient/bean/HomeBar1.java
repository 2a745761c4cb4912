/*
 * Same shape as HomeBar but a separate class: a list of EntityBean items, each with pic and
 * thelink. An instance of one cannot be cast to the other.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of bar/bar_list: banners, each a picture URL and the page it opens.
 */
public class HomeBar1 extends BaseBean {

    /**
     * Null until setEntity runs; the getter returns this list, not a copy.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private String pic;
        private String thelink;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getThelink() {
            return thelink;
        }

        public void setThelink(String thelink) {
            this.thelink = thelink;
        }
    }
}
