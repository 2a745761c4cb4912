/*
 * Holds a list of articles, each with a title, content, picture, link, doctor, date, and both a
 * type_id and a typename, all as Strings read from the matching keys. The list keeps the order of
 * the answer.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=news&a=get_list; Gson field names are the JSON keys.
 */
public class MediaTopicDetail extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String content;
        private String date_add;
        private String doctor;
        private String id;
        private String pic;
        /**
         * thelink and pic are kept as plain text. Turning them into a Uri or loading an image is
         * left to callers, which must handle null when a key is missing.
         */
        private String thelink;
        private String title;
        private String type_id;
        private String typename;

        public String getContent() {
            return content;
        }

        public String getDate_add() {
            return date_add;
        }

        public String getDoctor() {
            return doctor;
        }

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getThelink() {
            return thelink;
        }

        public String getTitle() {
            return title;
        }

        public String getType_id() {
            return type_id;
        }

        public String getTypename() {
            return typename;
        }
    }
}
