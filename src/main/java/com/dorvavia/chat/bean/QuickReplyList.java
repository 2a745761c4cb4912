/*
 * Holds the quick-reply list as entity.data, each entry a read-only id and its text.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of onmed/mouldnew: the quick replies.
 */
public class QuickReplyList extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * The id identifies a reply apart from its content, so two replies with the same text
             * stay distinct.
             */
            private String id;
            private String content;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
