package com.dorvavia.chat.bean;

/**
 * The "message" JSON of a voice message: {"type":"audio","duration":seconds}.
 */
public class SendAudioBean {
    private String type;
    private int duration;

    public void setType(String type) {
        this.type = type;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
