/*
 * A mutable model built by the screens, not by Gson. choice, id, postion and select are set
 * through setters and read back; postion is 0 and select is false until set.
 */
package com.dorvavia.patient.bean;

/**
 * Plain model used by the screens.
 */
public class WjInfoBean {

    private String choice;
    private String id;
    private int postion;
    private boolean select;

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
