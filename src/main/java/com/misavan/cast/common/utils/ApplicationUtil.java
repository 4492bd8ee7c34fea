package com.misavan.cast.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.RouteRegistry;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.business.entity.menus.GreenDaoManager;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application: the app context for ToastUtil, Umeng and the menu database, the push client
 * ids, and the stack of open activities that removeActivity() closes on exit.
 */
public class ApplicationUtil extends Application {

    private static ApplicationUtil instance;

    public static String xiaomiCid;
    public static String HuaWeiCid;
    public static String OPPOCid;

    /**
     * Getui's client id.
     */
    public String cid;

    private final List<Activity> activities = new ArrayList<>();

    public static ApplicationUtil getNewIntance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // In debug mode ARouter.getInstance().destroy() clears its static state, so each start of
        // the app, a test's among them, registers its routes anew.
        ARouter.openDebug();
        RouteRegistry.register();
        ARouter.init(this);
        UMShareAPI.get(this);
        GreenDaoManager.init(this);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Closes every open activity.
     */
    public void removeActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }
}
