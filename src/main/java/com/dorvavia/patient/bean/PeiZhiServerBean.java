/*
 * A mutable holder with the same six string fields as PeiZhenDetail.EntityBean, each with a getter
 * and a setter, so code can build or edit the values rather than only read parsed ones. It does
 * not extend BaseBean and has no entity wrapper.
 */
package com.dorvavia.patient.bean;

/**
 * Plain model used by the screens.
 */
public class PeiZhiServerBean {

    /**
     * Every field starts null until its setter is called.
     */
    private String address;
    private String bqzs;
    private String date_plan;
    private String hospital;
    private String subject;
    private String tc;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBqzs() {
        return bqzs;
    }

    public void setBqzs(String bqzs) {
        this.bqzs = bqzs;
    }

    public String getDate_plan() {
        return date_plan;
    }

    public void setDate_plan(String date_plan) {
        this.date_plan = date_plan;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTc() {
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }
}
