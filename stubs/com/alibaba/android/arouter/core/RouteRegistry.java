/*
 * Stand-in for ARouter's Gradle plugin (arouter-register), which on a real build registers the
 * generated route tables at build time. Without it, ARouter finds no table under Robolectric, not
 * even its own interceptor service. Call register() before ARouter.init().
 */
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.routes.ARouter$$Group$$addressList;
import com.alibaba.android.arouter.routes.ARouter$$Group$$class;
import com.alibaba.android.arouter.routes.ARouter$$Group$$friends;
import com.alibaba.android.arouter.routes.ARouter$$Group$$login;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.alibaba.android.arouter.routes.ARouter$$Group$$message;
import com.alibaba.android.arouter.routes.ARouter$$Group$$push;
import com.alibaba.android.arouter.routes.ARouter$$Group$$test;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

public class RouteRegistry {

    public static void register() {
        new ARouter$$Root$$arouterapi().loadInto(Warehouse.groupsIndex);
        new ARouter$$Providers$$arouterapi().loadInto(Warehouse.providersIndex);
        // The app's groups whose screens are all built so far.
        Warehouse.groupsIndex.put("addressList", ARouter$$Group$$addressList.class);
        Warehouse.groupsIndex.put("friends", ARouter$$Group$$friends.class);
        Warehouse.groupsIndex.put("login", ARouter$$Group$$login.class);
        Warehouse.groupsIndex.put("main", ARouter$$Group$$main.class);
        Warehouse.groupsIndex.put("message", ARouter$$Group$$message.class);
        Warehouse.groupsIndex.put("test", ARouter$$Group$$test.class);
        Warehouse.groupsIndex.put("push", ARouter$$Group$$push.class);
        Warehouse.groupsIndex.put("class", ARouter$$Group$$class.class);
    }
}
