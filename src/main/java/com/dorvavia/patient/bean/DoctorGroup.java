/*
 * Carries one EntityBean with two independent lists: doctor entries (name, content, classname,
 * hospital, pic) and team entries (name, memos). Nothing links a doctor to a team or keeps the two
 * list sizes equal. All classes are plain fields with accessors and no logic.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of team/detail: the doctors of a team and the team itself.
 */
public class DoctorGroup extends BaseBean {

    /**
     * Null until setEntity runs, so check it before calling getDoctor() or getTeam() on it.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        /**
         * Either list may be null or empty on its own; the getters return the stored lists, not
         * copies.
         */
        private List<DoctorBean> doctor;
        /**
         * Kept as a list, so team.get(0) needs at least one entry or it throws
         * IndexOutOfBoundsException.
         */
        private List<TeamBean> team;

        public List<DoctorBean> getDoctor() {
            return doctor;
        }

        public void setDoctor(List<DoctorBean> doctor) {
            this.doctor = doctor;
        }

        public List<TeamBean> getTeam() {
            return team;
        }

        public void setTeam(List<TeamBean> team) {
            this.team = team;
        }

        /**
         * One doctor entry; every field is a String that stays null when unset.
         */
        public static class DoctorBean {

            private String name;
            private String content;
            private String classname;
            private String hospital;
            private String pic;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }

        /**
         * Also has a name field like DoctorBean, but it is a separate class and the two are not
         * interchangeable.
         */
        public static class TeamBean {

            private String name;
            private String memos;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMemos() {
                return memos;
            }

            public void setMemos(String memos) {
                this.memos = memos;
            }
        }
    }
}
