package com.dorvavia.chat.bean;

/**
 * EventBus message posted when a template medicine was edited.
 */
public class TempEvent {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
