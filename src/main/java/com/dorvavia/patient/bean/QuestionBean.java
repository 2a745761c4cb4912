/*
 * A mutable question model with a getter and a setter for every field, so code can fill it and
 * change any value later. It nests a list of WjInfoBean items under data and carries type, type_id
 * and type_name strings, plus bz, hisanswer and result.
 */
package com.dorvavia.patient.bean;

import java.util.List;

/**
 * Plain model used by the screens.
 */
public class QuestionBean {

    private String bz;
    /**
     * setData stores the given list reference itself, so later changes to that list show through
     * getData.
     */
    private List<WjInfoBean> data;
    private String hisanswer;
    private String id;
    private String name;
    /**
     * Starts null and changes only through setResult.
     */
    private String result;
    /**
     * type, type_id and type_name are separate strings, and nothing here keeps them consistent
     * with each other.
     */
    private String type;
    private String type_id;
    private String type_name;

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public List<WjInfoBean> getData() {
        return data;
    }

    public void setData(List<WjInfoBean> data) {
        this.data = data;
    }

    public String getHisanswer() {
        return hisanswer;
    }

    public void setHisanswer(String hisanswer) {
        this.hisanswer = hisanswer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
