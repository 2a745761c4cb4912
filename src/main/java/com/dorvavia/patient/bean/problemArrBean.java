/*
 * Holds five free-text fields (now_symptom, disease_time, past_history, change_illness and bqms)
 * with plain getters and setters. Unlike most beans here it does not extend BaseBean, so it
 * carries none of that class's members.
 */
package com.dorvavia.patient.bean;

public class problemArrBean {

    /**
     * Fields start as null and are never validated, so an unset value reads as null, not as an
     * empty string.
     */
    private String now_symptom;
    private String disease_time;
    private String past_history;
    private String change_illness;
    private String bqms;

    public String getNow_symptom() {
        return now_symptom;
    }

    public void setNow_symptom(String now_symptom) {
        this.now_symptom = now_symptom;
    }

    public String getDisease_time() {
        return disease_time;
    }

    public void setDisease_time(String disease_time) {
        this.disease_time = disease_time;
    }

    public String getPast_history() {
        return past_history;
    }

    public void setPast_history(String past_history) {
        this.past_history = past_history;
    }

    public String getChange_illness() {
        return change_illness;
    }

    public void setChange_illness(String change_illness) {
        this.change_illness = change_illness;
    }

    public String getBqms() {
        return bqms;
    }

    public void setBqms(String bqms) {
        this.bqms = bqms;
    }
}
