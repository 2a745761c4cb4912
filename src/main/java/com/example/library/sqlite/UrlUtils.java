/*
 * Reads the stored app address from the shared url_db session; only the first AppUrls row is used.
 */
package com.example.library.sqlite;

import com.example.library.application.BaseApplication;
import com.example.library.bean.AppUrls;
import com.example.library.greendao.AppUrlsDao;
import com.example.library.greendao.DaoSession;

import java.util.List;

/**
 * 描述：操作对象的工具类
 */
public class UrlUtils {

    public static AppUrls getInstance1() {
        DaoSession daosession = BaseApplication.getAppbaseurl();
        AppUrlsDao Dao = daosession.getAppUrlsDao();
        List<AppUrls> users = Dao.loadAll();// 获取数据库里面的所有记录
        // An empty table yields null, which url() turns into an empty string.
        if (users.size() != 0) {
            AppUrls user = users.get(0);
            return user;
        }
        return null;
    }

    public static String url() {
        if (getInstance1()==null){
            return "";
        }else {
            // Loads the table again for this second read.
            return getInstance1().getUrl();
        }
    }

}
