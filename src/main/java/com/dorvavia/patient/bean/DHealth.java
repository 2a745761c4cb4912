/*
 * Carries one EntityBean that holds a list of ArrHeaBean entries, each a project_type and a price.
 * Every class adds only private fields with getters and setters; nothing is checked or computed
 * here.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of doctor/health_doc: the health packages a doctor offers.
 */
public class DHealth extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        /**
         * Null until setArrHea runs; getArrHea returns this same list, not a copy, so edits made
         * through it change the bean.
         */
        private List<ArrHeaBean> arrHea;

        public List<ArrHeaBean> getArrHea() {
            return arrHea;
        }

        public void setArrHea(List<ArrHeaBean> arrHea) {
            this.arrHea = arrHea;
        }

        public static class ArrHeaBean {

            private String project_type;
            /**
             * Text, not a number, so any sum needs a parse first.
             */
            private String price;

            public String getProject_type() {
                return project_type;
            }

            public void setProject_type(String project_type) {
                this.project_type = project_type;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
