/*
 * Reads and writes the login state in one private preferences file reached through
 * BaseApplication's context, so it works only after the application's onCreate has run. inertLogin
 * saves every field as a string, token and getDoctorId fall back to "" when nothing is stored, and
 * loginBack wipes the whole file.
 */
package com.example.router.sqlite;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.router.application.BaseApplication;

/**
 * 描述：登录信息的保存与读取（SharedPreferences "login"）。没有登录时 token 为空串。
 */
public class UserUtils {
    public static final String FILE = "login";
    public static final String CLIENT_ID = "client_id";

    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void inertLogin(UserLoginBean bean) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // token() right after sees the new token; a null name, tel or token removes that key,
        // which token() then reads as "".
        prefs().edit()
                .putString("doctor_id", String.valueOf(bean.getDoctor_id()))
                .putString("doctor_name", bean.getDoctor_name())
                .putString("doctor_tel", bean.getDoctor_tel())
                .putString("token", bean.getToken())
                .apply();
    }

    public static String token() {
        return prefs().getString("token", "");
    }

    public static String getDoctorId() {
        return prefs().getString("doctor_id", "");
    }

    /**
     * Forgets the login; the socket's client id goes with it.
     */
    public static void loginBack() {
        prefs().edit().clear().apply();
    }

    /**
     * The socket's client id, which SharePreferenceUtils.getClientId reads.
     */
    public static void setClientId(String clientId) {
        prefs().edit().putString(CLIENT_ID, clientId).apply();
    }
}
