/*
 * Maps the cart reply onto one EntityBean holding two lists whose item types differ in shape:
 * DataBean uses medicinal_name, unit_price and num, while YzBean uses name, price and count. Code
 * that lists or totals both kinds must read each through its own getters. Every server value is
 * kept as a string; the one non-server field, DataBean's select, is a boolean changed in memory
 * only.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of order/car_detail: data holds the ordinary cart lines, yz the prescribed ones.
 * "select" is not sent by the server; it marks the lines ticked on screen.
 */
public class CartList extends BaseBean {

    /**
     * Null when the reply has no entity key.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Either list is null when its key is absent, so check both before iterating.
     */
    public static class EntityBean {

        private List<DataBean> data;
        /**
         * yz lines are YzBean, not DataBean, so they cannot join the data list without copying
         * field by field.
         */
        private List<YzBean> yz;

        /**
         * Returns the list object itself, not a copy, so changes made through it, such as
         * setSelect, are seen by every holder of this EntityBean.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public List<YzBean> getYz() {
            return yz;
        }

        public void setYz(List<YzBean> yz) {
            this.yz = yz;
        }

        /**
         * One ordinary cart line; it is not Serializable, so it cannot go into an Intent as a
         * Serializable extra.
         */
        public static class DataBean {

            private String id;
            private String medicinal_id;
            private String medicinal_name;
            private String medicinal_spec;
            private String basic_unit;
            private String main_img;
            /**
             * unit_price and num are both text; a line total parses both and multiplies, e.g.
             * "12.50" and "2" give 25.00, and a blank or non-numeric value throws on parsing.
             */
            private String unit_price;
            private String num;
            private String cfy_type;
            /**
             * add_time is kept as sent; nothing here parses it into a date.
             */
            private String add_time;
            private String user_id;
            /**
             * state and type are plain text as sent; nothing here limits them to known values.
             */
            private String state;
            private String type;
            /**
             * No JSON key fills this, so it is false after each new parse and reloading the cart
             * clears every tick.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMedicinal_id() {
                return medicinal_id;
            }

            public void setMedicinal_id(String medicinal_id) {
                this.medicinal_id = medicinal_id;
            }

            public String getMedicinal_name() {
                return medicinal_name;
            }

            public void setMedicinal_name(String medicinal_name) {
                this.medicinal_name = medicinal_name;
            }

            public String getMedicinal_spec() {
                return medicinal_spec;
            }

            public void setMedicinal_spec(String medicinal_spec) {
                this.medicinal_spec = medicinal_spec;
            }

            public String getBasic_unit() {
                return basic_unit;
            }

            public void setBasic_unit(String basic_unit) {
                this.basic_unit = basic_unit;
            }

            public String getMain_img() {
                return main_img;
            }

            public void setMain_img(String main_img) {
                this.main_img = main_img;
            }

            public String getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(String unit_price) {
                this.unit_price = unit_price;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getCfy_type() {
                return cfy_type;
            }

            public void setCfy_type(String cfy_type) {
                this.cfy_type = cfy_type;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Changes only this object in memory; nothing here sends the tick to the server.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * One prescribed cart line; it has no select flag, so these lines cannot be ticked the way
         * DataBean lines are.
         */
        public static class YzBean {

            private String id;
            private String medicinal_id;
            private String name;
            private String main_img;
            /**
             * price and count are text; a line total is price times count after parsing, e.g. "30"
             * and "3" give 90.
             */
            private String price;
            private String count;
            private String add_time;
            private String user_id;
            private String state;
            private String type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMedicinal_id() {
                return medicinal_id;
            }

            public void setMedicinal_id(String medicinal_id) {
                this.medicinal_id = medicinal_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMain_img() {
                return main_img;
            }

            public void setMain_img(String main_img) {
                this.main_img = main_img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
