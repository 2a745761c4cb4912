/*
 * Write-only model: each field has a setter and no getter, and the object is only serialised into
 * the request list. Every value, count and retail_price included, is a String, so numbers are sent
 * as JSON strings, and a field never set stays null.
 */
package com.dorvavia.chat.bean;

/**
 * One prescribed medicine, sent in the JSON list "med" of ysd addCf.
 */
public class UpdateMediaBean {
    private String bz;
    private String count;
    private String count_unit;
    private String day_num;
    private String dose;
    private String dose_unit;
    /**
     * Frequency is carried only here; this class has no plain frequency field like a template
     * medicine's.
     */
    private String medicinal_frequency;
    private String medicinal_id;
    private String medicinal_name;
    private String retail_price;
    private String usage;

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCount_unit(String count_unit) {
        this.count_unit = count_unit;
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

    public void setMedicinal_frequency(String medicinal_frequency) {
        this.medicinal_frequency = medicinal_frequency;
    }

    public void setMedicinal_id(String medicinal_id) {
        this.medicinal_id = medicinal_id;
    }

    public void setMedicinal_name(String medicinal_name) {
        this.medicinal_name = medicinal_name;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }
}
