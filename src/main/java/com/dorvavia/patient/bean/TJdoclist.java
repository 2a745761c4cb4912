/*
 * Holds the parsed c=operation&a=get_doclist answer as a list of EntityBean records, each a set of
 * read-only text fields such as name, hospital_name, subject_name and price. All values, id and
 * price included, stay Strings as sent. Comparing ids or summing prices needs explicit parsing
 * with a null check.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=operation&a=get_doclist; Gson field names are the JSON keys.
 */
public class TJdoclist extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String class_name;
        private String content;
        private String date_work;
        private String hospital_name;
        private String id;
        private String name;
        /**
         * Text as sent; nothing here checks that it refers to a usable image.
         */
        private String pic;
        private String price;
        private String subject_name;

        public String getClass_name() {
            return class_name;
        }

        public String getContent() {
            return content;
        }

        public String getDate_work() {
            return date_work;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public String getSubject_name() {
            return subject_name;
        }
    }
}
