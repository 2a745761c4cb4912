/*
 * Tries the stored push token from the "jpush" file first; when that is empty and the ANDROID_ID
 * lookup also gives null, the result is "" rather than null.
 */
package com.example.router.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 描述：设备标识。登录时作为 pushToken 发给服务器：推送注册得到的设备 token，还没有时用 ANDROID_ID。
 */
public class DeviceUtils {

    public static String getDeviceId(Context context) {
        String token = SharePreferenceUtils.init(context, "jpush").getDeviceId();
        if (!TextUtils.isEmpty(token)) {
            return token;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
