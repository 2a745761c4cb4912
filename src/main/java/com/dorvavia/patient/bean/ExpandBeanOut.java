package com.dorvavia.patient.bean;

/**
 * The outer (group) row of the expandable department list in Tree: a department name.
 */
public class ExpandBeanOut {

    private String name;

    public ExpandBeanOut(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
