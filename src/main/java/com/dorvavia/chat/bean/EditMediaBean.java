/*
 * Collects one edited template medicine so it can be written out as JSON. It has setters and no
 * getters, so its values are only ever read by a serializer, and each private field name is the
 * exact key written, underscores included. Renaming a field changes the request the server
 * receives.
 */
package com.dorvavia.chat.bean;

/**
 * One edited template medicine, sent as the JSON form field "rp" of ysd editMbMed.
 */
public class EditMediaBean {
    /**
     * Every value, prices and counts included, is a String, so the caller formats numbers before
     * setting them, and a setter never called leaves its field null.
     */
    private String bz;
    private String day_num;
    private String dose;
    private String dose_unit;
    private String id;
    private String medicinal_frequency;
    private String medicinal_id;
    private String medicinal_name;
    private String num;
    private String retail_price;
    private String usage;

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public void setDose_unit(String dose_unit) {
        this.dose_unit = dose_unit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedicinal_frequency(String medicinal_frequency) {
        this.medicinal_frequency = medicinal_frequency;
    }

    public void setMedicinal_id(String medicinal_id) {
        this.medicinal_id = medicinal_id;
    }

    public void setMedicinal_name(String medicinal_name) {
        this.medicinal_name = medicinal_name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }
}
