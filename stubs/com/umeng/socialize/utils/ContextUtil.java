/*
 * Stand-in for Umeng's com.umeng.socialize.utils.ContextUtil: the app context that Umeng was set up
 * with. UMShareAPI.get sets it; the app's start should set it before anything asks.
 */
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {

    private static Context context;

    public static void setContext(Context context) {
        ContextUtil.context = context.getApplicationContext();
    }

    public static String getPackageName() {
        return context.getPackageName();
    }
}
