/*
 * Adds the single route of the "test" group, mapping one path to an activity in the home UI
 * package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.misavan.cast.business.home.ui.TestWzxqActivity;

import java.util.Map;

public class ARouter$$Group$$test implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name "test" here must match the key under which the root index registers this
    // class.
    atlas.put("/test/TestWzxqActivity", RouteMeta.build(RouteType.ACTIVITY, TestWzxqActivity.class, "/test/testwzxqactivity", "test", null, -1, Integer.MIN_VALUE));
  }
}
