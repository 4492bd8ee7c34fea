/*
 * Adds a single route, /message/NotificationDetailsActivity, that opens the message package's
 * NotificationDetailsActivity. That class is separate from the home group's class of the same
 * simple name, and each is reached through its own key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.misavan.cast.business.message.ui.NotificationDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/NotificationDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NotificationDetailsActivity.class, "/message/notificationdetailsactivity", "message", null, -1, Integer.MIN_VALUE));
  }
}
