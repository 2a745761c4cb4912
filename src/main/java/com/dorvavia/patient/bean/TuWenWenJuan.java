/*
 * Holds the parsed c=wj&a=data answer: entity is an object whose data array Gson maps to DataBean
 * items. Each item is a read-only text record with title, options, ttype and vote_id alongside its
 * own id. Callers go getEntity().getData() and must null-check both steps.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer of c=wj&a=data; Gson field names are the JSON keys.
 */
public class TuWenWenJuan extends BaseBean {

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

            private String bz;
            /**
             * The JSON key is code while the field is codeX. Without this annotation Gson would
             * look for a key named codeX and leave the field null. The field can be renamed as
             * long as the annotation stays.
             */
            @SerializedName("code")
            private String codeX;
            private String id;
            /**
             * A single String, not a list, so any per-choice handling must parse it.
             */
            private String options;
            private String title;
            private String ttype;
            private String vote_id;

            public String getBz() {
                return bz;
            }

            public String getCodeX() {
                return codeX;
            }

            public String getId() {
                return id;
            }

            public String getOptions() {
                return options;
            }

            public String getTitle() {
                return title;
            }

            public String getTtype() {
                return ttype;
            }

            public String getVote_id() {
                return vote_id;
            }
        }
    }
}
