/*
 * Adds the two routes of the "push" group to the router's path-to-metadata map. Both target
 * activities in the home UI package and use the same default priority and extra values as the
 * other groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.misavan.cast.business.home.ui.PublishJobProvideActivity;
import com.misavan.cast.business.home.ui.PushJobActivity;

import java.util.Map;

public class ARouter$$Group$$push implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path key is mixed case, while the third argument holds its lowercased form.
    atlas.put("/push/PublishJobProvideActivity", RouteMeta.build(RouteType.ACTIVITY, PublishJobProvideActivity.class, "/push/publishjobprovideactivity", "push", null, -1, Integer.MIN_VALUE));
    atlas.put("/push/PushJobActivity", RouteMeta.build(RouteType.ACTIVITY, PushJobActivity.class, "/push/pushjobactivity", "push", null, -1, Integer.MIN_VALUE));
  }
}
