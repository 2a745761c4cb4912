/*
 * Saves the application Context in onCreate for static helpers such as UserUtils; getContext gives
 * null before onCreate runs.
 */
package com.example.router.application;

import android.app.Application;
import android.content.Context;

/**
 * 描述：应用基类，保存应用的 Context，供没有 Context 参数的工具类使用。
 */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
