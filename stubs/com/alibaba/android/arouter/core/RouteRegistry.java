/*
 * Stand-in for ARouter's Gradle plugin (arouter-register), which on a real build registers the
 * generated route tables at build time. Without it, ARouter finds no table under Robolectric, not
 * even its own interceptor service. Call register() before ARouter.init().
 */
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

public class RouteRegistry {

    public static void register() {
        new ARouter$$Root$$arouterapi().loadInto(Warehouse.groupsIndex);
        new ARouter$$Providers$$arouterapi().loadInto(Warehouse.providersIndex);
        new ARouter$$Root$$app().loadInto(Warehouse.groupsIndex);
    }
}
