package com.dorvavia.chat.bean;

/**
 * A WebSocket chat frame as the chat screens re-read it: who sent it (doctor_id or
 * group_id), the message id and, for images, pic_img.
 */
public class BaseTextBean {
    private String doctor_id;
    private String group_id;
    private String news_id;
    private String pic_img;

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getPic_img() {
        return pic_img;
    }
}
