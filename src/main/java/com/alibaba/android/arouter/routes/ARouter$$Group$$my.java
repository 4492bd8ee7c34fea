/*
 * Registers the fourteen routes of the "my" group into a path-to-metadata map supplied by the
 * router. Each entry keys a mixed-case path to a RouteMeta that names an activity class, the
 * lowercased path and the group "my". The class holds no state of its own: all entries go into the
 * caller's map, which this code only adds to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.misavan.cast.business.my.ui.AboutUsActivity;
import com.misavan.cast.business.my.ui.FeedbackActivity;
import com.misavan.cast.business.my.ui.IntegralActivity;
import com.misavan.cast.business.my.ui.LeaderRankingActivity;
import com.misavan.cast.business.my.ui.MyApplyActivity;
import com.misavan.cast.business.my.ui.MyCollectionActivity;
import com.misavan.cast.business.my.ui.MyDeclareActivity;
import com.misavan.cast.business.my.ui.MyIntersetListActivity;
import com.misavan.cast.business.my.ui.MyLearnListActivity;
import com.misavan.cast.business.my.ui.MyReleaseActivity;
import com.misavan.cast.business.my.ui.PersonalDataActivity;
import com.misavan.cast.business.my.ui.RankingActivity;
import com.misavan.cast.business.my.ui.SettingActivity;
import com.misavan.cast.business.my.ui.UserAgreementActivity;

import java.util.Map;

/**
 * The root index lists this class under the group name "my", which matches the group argument
 * passed in every entry below.
 */
public class ARouter$$Group$$my implements IRouteGroup {
  /**
   * Map.put replaces any existing value under the same key, so running this twice on one map still
   * leaves the same fourteen entries.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments are, in order: route type, target class, path, group, no parameter-type map,
    // priority -1 and an extra value of Integer.MIN_VALUE. The same trailing values repeat in
    // every entry here.
    atlas.put("/my/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/my/aboutusactivity", "my", null, -1, Integer.MIN_VALUE));
    // The key "/my/CollectionActivity" differs from the class name MyCollectionActivity, so
    // callers must navigate by this path and not by the class name.
    atlas.put("/my/CollectionActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectionActivity.class, "/my/collectionactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/my/feedbackactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/IntegralActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralActivity.class, "/my/integralactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/LeaderRankingActivity", RouteMeta.build(RouteType.ACTIVITY, LeaderRankingActivity.class, "/my/leaderrankingactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyApplyActivity", RouteMeta.build(RouteType.ACTIVITY, MyApplyActivity.class, "/my/myapplyactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyDeclareActivity", RouteMeta.build(RouteType.ACTIVITY, MyDeclareActivity.class, "/my/mydeclareactivity", "my", null, -1, Integer.MIN_VALUE));
    // The key uses the class name's spelling "MyIntersetList" exactly, so navigation must match it
    // letter for letter.
    atlas.put("/my/MyIntersetListActivity", RouteMeta.build(RouteType.ACTIVITY, MyIntersetListActivity.class, "/my/myintersetlistactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyLearnListActivity", RouteMeta.build(RouteType.ACTIVITY, MyLearnListActivity.class, "/my/mylearnlistactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyReleaseActivity", RouteMeta.build(RouteType.ACTIVITY, MyReleaseActivity.class, "/my/myreleaseactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/PersonalDataActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalDataActivity.class, "/my/personaldataactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/RankingActivity", RouteMeta.build(RouteType.ACTIVITY, RankingActivity.class, "/my/rankingactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/my/settingactivity", "my", null, -1, Integer.MIN_VALUE));
    // To add a screen to this group, add another put with group "my" and a path starting with
    // "/my/".
    atlas.put("/my/UserAgreementActivity", RouteMeta.build(RouteType.ACTIVITY, UserAgreementActivity.class, "/my/useragreementactivity", "my", null, -1, Integer.MIN_VALUE));
  }
}
