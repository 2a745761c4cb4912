/*
 * Maps the patient-list reply, nested as entity.data, onto DataBean records, one per patient.
 * DataBean is Serializable, so a chosen patient can be passed whole in an Intent. Besides the JSON
 * fields it carries a select flag that the parser leaves false and only setSelect changes.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of patient/patientList: the patients of the user. "select" is screen state only.
 */
public class ChoicePatientList extends BaseBean {

    /**
     * Reach the rows as getEntity().getData(); either step is null when its key is absent.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * No serialVersionUID is declared, so adding or removing a field changes the computed one
         * and older serialized copies no longer load.
         */
        public static class DataBean implements Serializable {

            private String id;
            private String patient_id;
            private String name;
            /**
             * sex and age are text as sent; parse age before comparing it as a number.
             */
            private String sex;
            private String age;
            private String tel;
            private String pcode;
            private String pcode_type;
            private String address;
            private String patient_rela;
            /**
             * Not a JSON key, so it is false after each parse; as a plain non-transient field it
             * is written by Java serialization, so a patient passed in an Intent keeps its tick.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public void setPatient_id(String patient_id) {
                this.patient_id = patient_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getPcode() {
                return pcode;
            }

            public void setPcode(String pcode) {
                this.pcode = pcode;
            }

            public String getPcode_type() {
                return pcode_type;
            }

            public void setPcode_type(String pcode_type) {
                this.pcode_type = pcode_type;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPatient_rela() {
                return patient_rela;
            }

            public void setPatient_rela(String patient_rela) {
                this.patient_rela = patient_rela;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Sets only this object's flag; clearing the others when one patient is picked is left
             * to the caller.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
