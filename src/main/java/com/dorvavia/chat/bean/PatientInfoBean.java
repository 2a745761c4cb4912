/*
 * Holds one patient's record as eight text fields, including age and sex_id, which are kept as
 * strings rather than numbers. It implements Serializable instead of extending BaseBean, so a
 * whole instance can be written and read with Java serialization, and every accessor just stores
 * or returns its field unchanged.
 */
package com.dorvavia.chat.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field stops older serialized copies from being read.
 */
public class PatientInfoBean implements Serializable{
    private String patient_id;
    private String username;
    private String age;
    private String bl_num;
    private String sex_id;
    private String tel;
    private String zd;
    private String pic_sign;


    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Age comes back as text; callers parse it and handle blank or null values themselves.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBl_num() {
        return bl_num;
    }

    public void setBl_num(String bl_num) {
        this.bl_num = bl_num;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getZd() {
        return zd;
    }

    public void setZd(String zd) {
        this.zd = zd;
    }

    public String getSex_id() {
        return sex_id;
    }

    public void setSex_id(String sex_id) {
        this.sex_id = sex_id;
    }

    public String getPic_sign() {
        return pic_sign;
    }

    public void setPic_sign(String pic_sign) {
        this.pic_sign = pic_sign;
    }
}
