/*
 * Keeps one static greenDAO session on the url_db database; initDataBase must run first, otherwise
 * getAppbaseurl returns null.
 */
package com.example.library.application;

import android.content.Context;

import com.example.library.greendao.DaoSession;
import com.example.library.sqlite.SqliteHelper;

public class BaseApplication {
    private  Context context;
    /**
     * 设置greenDao
     */
    private static DaoSession appbaseurl; //存应用地址
    private static DaoSession userDaoSession;
    /**
     * Each call opens a new session and replaces the stored one.
     */
    public static void initDataBase(Context context) {

        // 通过封装类获取到管理greenDao数据库的管理者对象
        appbaseurl=SqliteHelper.appbaseurl(context);
    }

    public static DaoSession getAppbaseurl() {
        return appbaseurl;
    }
}
