/*
 * Read-only model of one pushed frame: every field is a String with a getter and no setter, so a
 * field absent from a given kind of frame reads as null. getType tells which of the other fields a
 * frame carries.
 */
package com.dorvavia.chat.bean;

/**
 * A frame pushed by the WebSocket server: init (client_id), call invitations (doctor_id,
 * channel_id, news_id, ...), offline, or a chat message.
 */
public class SoceketOpenBean {
    /**
     * The frame kind; the remaining fields only hold values for the kinds that send them.
     */
    private String type;
    private String client_id;
    private String doctor_id;
    private String patient_id;
    private String channel_id;
    /**
     * news_id is text here, unlike the long news_id in the send replies, so compare it as a
     * String.
     */
    private String news_id;
    private String sortType;
    private String plan_id;
    private String planTime;
    private String videoType;

    public String getType() {
        return type;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getSortType() {
        return sortType;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getPlanTime() {
        return planTime;
    }

    public String getVideoType() {
        return videoType;
    }
}
