/*
 * Reports whether there is an active, connected network, using the application Context so callers
 * need not pass one.
 */
package com.example.library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.router.application.BaseApplication;

/**
 * 描述：网络是否可用（用应用的 Context）
 */
public class NetWorkUtils {

    public static boolean isConnect() {
        Context context = BaseApplication.getContext();
        // Before BaseApplication has a Context, this reports offline rather than failing.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
