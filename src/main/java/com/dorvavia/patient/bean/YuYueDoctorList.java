/*
 * Holds the parsed answer shared by c=doctor&a=get_list and c=persondoc&a=getDoctorList, one
 * EntityBean per record. EntityBean and ProjectTypeBean implement Serializable, so a record can be
 * passed whole through Java serialization. Besides the Gson-filled fields, the app sets select and
 * postion through setters. Absent int fields read as 0, while absent String and List fields read
 * as null.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of c=doctor&a=get_list, c=persondoc&a=getDoctorList; Gson field names are the JSON keys.
 */
public class YuYueDoctorList extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    /**
     * Serializable requires every non-transient field to be serializable. project_type holds
     * ProjectTypeBean, which implements it, inside the ArrayList that Gson builds for a List
     * field.
     */
    public static class EntityBean implements Serializable {

        /**
         * class_name and classname are two distinct JSON keys, both mapped; neither is copied into
         * the other.
         */
        private String class_name;
        private String classname;
        private String content;
        private String date_num;
        private String date_work;
        /**
         * Every int field here must arrive as a JSON number or a numeric string. A non-numeric
         * value makes Gson throw while parsing, and the whole answer is lost.
         */
        private int doctor_line;
        private int health_state;
        private String hospital;
        private String hzprice;
        private String id;
        private int menzhen_num;
        private String name;
        private String num;
        private String pic;
        private String price;
        private List<ProjectTypeBean> project_type;
        private int shipin_num;
        private String subject;
        private String subject_id;
        private int tel_num;
        private String telgation;
        private int twzx_state;
        private String type;
        private String type_persondoc;
        private int yinpin_state;
        /**
         * The app sets select and postion through their setters. Gson would also fill them if an
         * answer carried keys with these names.
         */
        private boolean select;
        /**
         * Has a setter but no getter, so its value cannot be read back through this class.
         */
        private int postion;

        public String getClass_name() {
            return class_name;
        }

        public String getClassname() {
            return classname;
        }

        public String getContent() {
            return content;
        }

        public String getDate_num() {
            return date_num;
        }

        public String getDate_work() {
            return date_work;
        }

        public int getDoctor_line() {
            return doctor_line;
        }

        public int getHealth_state() {
            return health_state;
        }

        public String getHospital() {
            return hospital;
        }

        public String getHzprice() {
            return hzprice;
        }

        public String getId() {
            return id;
        }

        public int getMenzhen_num() {
            return menzhen_num;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public List<ProjectTypeBean> getProject_type() {
            return project_type;
        }

        public int getShipin_num() {
            return shipin_num;
        }

        public String getSubject() {
            return subject;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public int getTel_num() {
            return tel_num;
        }

        public String getTelgation() {
            return telgation;
        }

        public int getTwzx_state() {
            return twzx_state;
        }

        public String getType() {
            return type;
        }

        public String getType_persondoc() {
            return type_persondoc;
        }

        public int getYinpin_state() {
            return yinpin_state;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setPostion(int postion) {
            this.postion = postion;
        }

        /**
         * Inside each of these records, project_type is an int. In EntityBean, the same key names
         * the list that holds these records.
         */
        public static class ProjectTypeBean implements Serializable {

            private String price;
            private int project_type;

            public String getPrice() {
                return price;
            }

            public int getProject_type() {
                return project_type;
            }
        }
    }
}
