/*
 * Write-only model, filled through its three setters and then serialised; every field is a String,
 * so user_id and tokenJudge go out as JSON strings.
 */
package com.dorvavia.chat.bean;

/**
 * Frame sent when the WebSocket opens: {"tokenJudge":"2","type":"bindUser","user_id":..}.
 */
public class SocketSendBean {
    private String tokenJudge;
    private String type;
    private String user_id;

    public void setTokenJudge(String tokenJudge) {
        this.tokenJudge = tokenJudge;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
