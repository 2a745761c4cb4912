/*
 * Opens greenDAO sessions on named SQLite databases: each named method passes a fixed file name to
 * getInstance, which builds a DevOpenHelper, a DaoMaster over its writable database and a new
 * session.
 */
package com.example.library.sqlite;

import android.content.Context;

import com.example.library.greendao.DaoMaster;
import com.example.library.greendao.DaoSession;

/**
 * 描述：生成SqliteHelper
 */
public class SqliteHelper {
    /**
     * 登录的数据库
     * @param context
     * @return
     */
    public static DaoSession login(Context context) {
        return getInstance("login.db", context);

    }

    /**
     * 搜索历史
     * @param context
     * @return
     */
    public static DaoSession search(Context context) {
        return getInstance("search.db", context);

    }

    /**
     * 聊天记录
     * @param context
     * @return
     */
    public static DaoSession chat(Context context) {
        return getInstance("chat.db", context);

    }
    public static DaoSession searchPatient(Context context) {
        return getInstance("searchpatient_db", context);

    }
    public static DaoSession appbaseurl(Context context) {
        // Database that BaseApplication opens for the stored app address.
        return getInstance("url_db", context);

    }

    /**
     *
     * @param dbName 数据库名
     * @param context
     * @return
     */
    public static DaoSession getInstance(String dbName, Context context) {
        //需要数据库的名称
        String name = dbName;
        //获取帮助类对象
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, name, null);
        // 获取数据库对象
        DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDb());
        // 获取操作数据库的对象
        DaoSession daoSession = daoMaster.newSession();
        // Every call makes a fresh helper and session, so callers wanting one shared session must
        // keep the result, as BaseApplication does; DevOpenHelper drops and recreates tables when
        // the schema version rises.
        return daoSession;
    }
}
