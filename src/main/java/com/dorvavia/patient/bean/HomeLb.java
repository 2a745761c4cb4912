/*
 * Data holder whose entity is a list of EntityBean items with id, title, content and date_add; it
 * declares getters but no setters.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of my/gonggao: the notices shown on the home screen.
 */
public class HomeLb extends BaseBean {
    /**
     * With no setter, code outside these classes can fill this field only by reflection.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {
        /**
         * id has no getter, so callers cannot read it directly.
         */
        private String id;
        private String title;
        private String content;
        private String date_add;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDate_add() {
            return date_add;
        }
    }
}
