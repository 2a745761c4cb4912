package com.dorvavia.chat.bean;

/**
 * The "message" JSON of chat/sendChat: type word, image or bingli, with content and, for
 * images, pic_img.
 */
public class SendTextBean {
    private String type;
    private String content;
    private String pic_img;

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPic_img(String pic_img) {
        this.pic_img = pic_img;
    }
}
