// Stand-in for Umeng's PushAgent (Umeng's push servers can't be reached here). register() gives
// this device a token made here (a random id kept in SharedPreferences); messages arrive only when
// handed to deliver() (or click() for a click on one), which passes them to the handlers set by
// the app.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        // One agent per application (a new application, as in each test run, gets a new agent).
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) {
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        callback.onSuccess(token);
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    /** A push message arrives. */
    public void deliver(UMessage msg) {
        messageHandler.dealWithNotificationMessage(context, msg);
    }

    /** The user clicks the notification of a message. */
    public void click(UMessage msg) {
        clickHandler.handleMessage(context, msg);
    }
}
