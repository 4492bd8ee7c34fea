/*
 * Puts two classification screens, both from the home UI package, into the route table under group
 * "class". The group comes from the string passed to RouteMeta.build, not from the class's
 * package, so these screens sit outside the home group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.misavan.cast.business.home.ui.ClassifyActivity;
import com.misavan.cast.business.home.ui.ClassifyBuildingActivity;

import java.util.Map;

public class ARouter$$Group$$class implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/class/ClassifyActivity", RouteMeta.build(RouteType.ACTIVITY, ClassifyActivity.class, "/class/classifyactivity", "class", null, -1, Integer.MIN_VALUE));
    atlas.put("/class/ClassifyBuildingActivity", RouteMeta.build(RouteType.ACTIVITY, ClassifyBuildingActivity.class, "/class/classifybuildingactivity", "class", null, -1, Integer.MIN_VALUE));
  }
}
