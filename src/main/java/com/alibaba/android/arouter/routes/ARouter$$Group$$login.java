/*
 * Registers the five login-flow screens under group "login", mapping each mixed-case path to an
 * Activity RouteMeta whose stored path is the same string in lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.misavan.cast.business.login.ui.BindPhoneActivity;
import com.misavan.cast.business.login.ui.ForgetActivity;
import com.misavan.cast.business.login.ui.LoginActivity;
import com.misavan.cast.business.login.ui.RegisterActivity;
import com.misavan.cast.business.login.ui.SelInterestActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/login/bindphoneactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/ForgetActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetActivity.class, "/login/forgetactivity", "login", null, -1, Integer.MIN_VALUE));
    // Keys are case-sensitive. Requesting /login/loginactivity, the lowercase form stored inside
    // the meta, finds no entry here, because only /login/LoginActivity is a key; the same holds
    // for every entry in this method.
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/registeractivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/SelInterestActivity", RouteMeta.build(RouteType.ACTIVITY, SelInterestActivity.class, "/login/selinterestactivity", "login", null, -1, Integer.MIN_VALUE));
  }
}
