/*
 * Adds the two friends-module screens to the route table passed to loadInto, mapping each
 * mixed-case path to an Activity RouteMeta in group "friends".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.misavan.cast.business.friends.ui.AddDynamicActivity;
import com.misavan.cast.business.friends.ui.AddDynamicInterestActivity;

import java.util.Map;

public class ARouter$$Group$$friends implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any value already stored under the same key, so if another group registers
    // this path and loads later, its entry wins.
    atlas.put("/friends/AddDynamicActivity", RouteMeta.build(RouteType.ACTIVITY, AddDynamicActivity.class, "/friends/adddynamicactivity", "friends", null, -1, Integer.MIN_VALUE));
    atlas.put("/friends/AddDynamicInterestActivity", RouteMeta.build(RouteType.ACTIVITY, AddDynamicInterestActivity.class, "/friends/adddynamicinterestactivity", "friends", null, -1, Integer.MIN_VALUE));
  }
}
