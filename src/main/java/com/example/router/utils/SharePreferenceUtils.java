/*
 * Instances wrap one preferences file chosen by init and hold the push token under device_id,
 * which DeviceUtils reads from the "jpush" file. getClientId is static and reads client_id from
 * UserUtils' login file through BaseApplication's context, so it needs the application's onCreate
 * to have run and gives "" once that file is cleared.
 */
package com.example.router.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.router.application.BaseApplication;
import com.example.router.sqlite.UserUtils;

/**
 * 描述：SharedPreferences 工具。init 打开一个文件；getClientId 读长连接的 client id（UserUtils.setClientId 存的）。
 */
public class SharePreferenceUtils {
    static final String DEVICE_ID = "device_id";
    private final SharedPreferences preferences;

    private SharePreferenceUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SharePreferenceUtils init(Context context, String fileName) {
        return new SharePreferenceUtils(context.getSharedPreferences(fileName, Context.MODE_PRIVATE));
    }

    /**
     * Keeps the push device token, which DeviceUtils.getDeviceId hands to the server at login.
     */
    public void setDeivceId(String deviceId) {
        preferences.edit().putString(DEVICE_ID, deviceId).apply();
    }

    /**
     * Package-private; an unset key reads as "".
     */
    String getDeviceId() {
        return preferences.getString(DEVICE_ID, "");
    }

    public static String getClientId() {
        return BaseApplication.getContext().getSharedPreferences(UserUtils.FILE, Context.MODE_PRIVATE)
                .getString(UserUtils.CLIENT_ID, "");
    }
}
