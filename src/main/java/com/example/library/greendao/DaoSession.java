/*
 * Binds a greenDAO database to the single DAO for AppUrls records, configured from a shared config
 * map with its own identity scope.
 */
package com.example.library.greendao;

import com.example.library.bean.AppUrls;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig appUrlsDaoConfig;

    private final AppUrlsDao appUrlsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope is kept apart from other sessions
        // built from the same map.
        appUrlsDaoConfig = daoConfigMap.get(AppUrlsDao.class).clone();
        appUrlsDaoConfig.initIdentityScope(type);

        appUrlsDao = new AppUrlsDao(appUrlsDaoConfig, this);

        registerDao(AppUrls.class, appUrlsDao);
    }

    /**
     * Empties only the cached AppUrls entities; database rows stay.
     */
    public void clear() {
        appUrlsDaoConfig.clearIdentityScope();
    }

    public AppUrlsDao getAppUrlsDao() {
        return appUrlsDao;
    }

}
