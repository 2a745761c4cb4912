/*
 * Plain holder of the four login fields that UserUtils.inertLogin writes to the "login"
 * preferences; doctor_id is a long here but is saved as its decimal string, so getDoctorId later
 * returns "1" for id 1.
 */
package com.example.router.sqlite;

/**
 * 描述：保存的登录信息
 */
public class UserLoginBean {
    private long doctor_id;
    private String doctor_name;
    private String doctor_tel;
    private String token;

    public long getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_tel() {
        return doctor_tel;
    }

    public void setDoctor_tel(String doctor_tel) {
        this.doctor_tel = doctor_tel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
