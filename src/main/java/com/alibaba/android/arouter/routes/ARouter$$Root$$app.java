/*
 * Indexes ten route groups by name, mapping each name to the class whose loadInto fills in that
 * group's routes. The router reads this index first and loads a group's entries when one of its
 * paths is requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each name must equal the first path segment of its routes, so "/my/..." routes belong under
    // "my".
    routes.put("addressList", ARouter$$Group$$addressList.class);
    routes.put("class", ARouter$$Group$$class.class);
    routes.put("friends", ARouter$$Group$$friends.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("my", ARouter$$Group$$my.class);
    routes.put("push", ARouter$$Group$$push.class);
    routes.put("test", ARouter$$Group$$test.class);
  }
}
