package com.dorvavia.chat.bean;

/**
 * One button of the chat action panel: icon resource and label.
 */
public class ActionBean {
    private int imageId;
    private String title;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
