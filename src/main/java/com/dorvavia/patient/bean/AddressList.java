/*
 * Maps the address-list reply onto a list of EntityBean, one per address, with fields named after
 * the JSON keys. EntityBean is Serializable, so a whole address can be put in an Intent or Bundle.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of my/adrelist: entity lists the delivery addresses. "default" is "1" on the
 * default address.
 */
public class AddressList extends BaseBean {

    /**
     * Null when the reply has no entity key.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape; adding or
     * removing a field makes older serialized copies unreadable.
     */
    public static class EntityBean implements Serializable {

        private String id;
        private String name;
        private String tel;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * default is a Java keyword, so the field is called defaultX and the annotation maps it to
         * the JSON key; it is a string, so test it with "1".equals(...), which also copes with
         * null.
         */
        @SerializedName("default")
        private String defaultX;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDefaultX() {
            return defaultX;
        }

        public void setDefaultX(String defaultX) {
            this.defaultX = defaultX;
        }
    }
}
