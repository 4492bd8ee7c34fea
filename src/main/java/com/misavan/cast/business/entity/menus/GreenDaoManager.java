package com.misavan.cast.business.entity.menus;

import android.content.Context;

/**
 * Holds the app's greenDAO session over the database "menus.db", opened when first asked for;
 * the Application calls init.
 */
public class GreenDaoManager {

    private static GreenDaoManager instance;

    private final Context context;
    private DaoSession daoSession;

    private GreenDaoManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new GreenDaoManager(context.getApplicationContext());
    }

    public static GreenDaoManager getInstance() {
        return instance;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "menus.db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
