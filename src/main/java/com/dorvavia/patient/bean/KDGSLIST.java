/*
 * Carries a list of EntityBean records, each with text fields for name, id, dates, state and
 * several price values, plus one untyped user_add value.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class KDGSLIST extends BaseBean {

    /**
     * Null until setEntity runs; getEntity returns that same list reference, not a copy.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * A static nested plain holder that implements no Serializable; every setter stores its
     * argument without checks.
     */
    public static class EntityBean {
        private String name;
        private String id;
        private String date_add;
        private String state;
        private String bsprice;
        /**
         * bsprice, wdprice and pyprice are Strings, so any sum or comparison needs parsing first;
         * Double.parseDouble("12.5") gives 12.5, while empty or non-numeric text throws
         * NumberFormatException.
         */
        private String wdprice;
        private String pydq;
        private String pyprice;
        /**
         * Typed Object, so casting it needs a runtime type check first.
         */
        private Object user_add;
        private String df;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDate_add() {
            return date_add;
        }

        public void setDate_add(String date_add) {
            this.date_add = date_add;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getBsprice() {
            return bsprice;
        }

        public void setBsprice(String bsprice) {
            this.bsprice = bsprice;
        }

        public String getWdprice() {
            return wdprice;
        }

        public void setWdprice(String wdprice) {
            this.wdprice = wdprice;
        }

        public String getPydq() {
            return pydq;
        }

        public void setPydq(String pydq) {
            this.pydq = pydq;
        }

        public String getPyprice() {
            return pyprice;
        }

        public void setPyprice(String pyprice) {
            this.pyprice = pyprice;
        }

        public Object getUser_add() {
            return user_add;
        }

        public void setUser_add(Object user_add) {
            this.user_add = user_add;
        }

        public String getDf() {
            return df;
        }

        public void setDf(String df) {
            this.df = df;
        }
    }
}
