/*
 * Maps the expert-corps reply onto a list of EntityBean, one per member, each a set of string
 * fields named after the JSON keys.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of corps/get_list: the members of an expert corps.
 */
public class CorpsList extends BaseBean {

    /**
     * Null when the reply has no entity key; empty when the server sends an empty array.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * Unlike CareDoctorList.EntityBean, this type is not Serializable and names the doctor key id
     * rather than doctorid, so the two cannot stand in for each other.
     */
    public static class EntityBean {

        private String id;
        private String name;
        /**
         * pic is kept as sent; nothing here resolves or checks it.
         */
        private String pic;
        private String classname;
        private String hospital;
        private String subject;
        private String content;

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

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
