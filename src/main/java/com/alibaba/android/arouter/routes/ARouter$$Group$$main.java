/*
 * Adds six top-level screens, among them the main screen and several web-view screens, to the
 * route table under group "main". Each key maps to an Activity RouteMeta that carries a lowercased
 * copy of the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.misavan.cast.business.MainActivity;
import com.misavan.cast.business.PlayVideoWebViewActivity;
import com.misavan.cast.business.PublicWebViewActivity;
import com.misavan.cast.business.RegisterWebViewActivity;
import com.misavan.cast.business.SuccessActivity;
import com.misavan.cast.business.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/PlayVideoWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, PlayVideoWebViewActivity.class, "/main/playvideowebviewactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/PublicWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, PublicWebViewActivity.class, "/main/publicwebviewactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/RegisterWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterWebViewActivity.class, "/main/registerwebviewactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/SuccessActivity", RouteMeta.build(RouteType.ACTIVITY, SuccessActivity.class, "/main/successactivity", "main", null, -1, Integer.MIN_VALUE));
    // This key starts its last segment with a lowercase w, unlike the other keys in the group.
    // Lookup is exact, so /main/WebViewActivity finds no entry and callers must use
    // /main/webViewActivity.
    atlas.put("/main/webViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/main/webviewactivity", "main", null, -1, Integer.MIN_VALUE));
  }
}
