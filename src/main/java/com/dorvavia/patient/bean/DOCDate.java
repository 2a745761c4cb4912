/*
 * Data holder whose entity is a list of EntityBean days, each with weekday, datetime, num and
 * address. All classes are plain fields with getters and setters and no logic.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of doctor/getdate: the outpatient days of a doctor, num being the places left.
 */
public class DOCDate extends BaseBean {

    /**
     * Null until setEntity runs; the getter returns the list itself, not a copy.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private String weekday;
        private String datetime;
        /**
         * A primitive int, so an unset value reads as 0 and cannot be told apart from a real zero.
         */
        private int num;
        private String address;

        public String getWeekday() {
            return weekday;
        }

        public void setWeekday(String weekday) {
            this.weekday = weekday;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
