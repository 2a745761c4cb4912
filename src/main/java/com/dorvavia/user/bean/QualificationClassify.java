/*
 * Adds an entity with two lists to the BaseBean envelope. Both item types have the same id and
 * name shape but are separate classes, one per list.
 */
package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of the qualification classes: two lists of id and name.
 */
public class QualificationClassify extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        /**
         * Null when the key is missing from the answer, so check before iterating.
         */
        private List<ClassArrBean> classArr;
        private List<DataBean> data;

        public List<ClassArrBean> getClassArr() {
            return classArr;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * It matches DataBean field for field; each list keeps its own element type so the two
         * lists map independently.
         */
        public static class ClassArrBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class DataBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
