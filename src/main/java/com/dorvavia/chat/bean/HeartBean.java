package com.dorvavia.chat.bean;

/**
 * Heartbeat frame sent over the WebSocket: {"type":"ping"}.
 */
public class HeartBean {
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
