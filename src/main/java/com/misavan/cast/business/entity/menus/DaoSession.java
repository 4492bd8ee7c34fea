/*
 * Builds one greenDAO session for the menus database: it copies MenusDao's config, gives the copy
 * the chosen identity scope, and creates the MenusDao that callers reach through getMenusDao().
 */
package com.misavan.cast.business.entity.menus;

import com.misavan.cast.business.entity.Menus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The session's DAOs, in the form greenDAO generates.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig menusDaoConfig;

    private final MenusDao menusDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so this session gets its own identity scope and the master's shared map is left
        // unchanged.
        menusDaoConfig = daoConfigMap.get(MenusDao.class).clone();
        menusDaoConfig.initIdentityScope(type);

        menusDao = new MenusDao(menusDaoConfig, this);

        // Registering by entity class lets the base session's generic insert, load and delete
        // calls find this DAO for Menus objects.
        registerDao(Menus.class, menusDao);
    }

    public MenusDao getMenusDao() {
        return menusDao;
    }
}
