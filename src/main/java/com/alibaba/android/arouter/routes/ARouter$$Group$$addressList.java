/*
 * Registers the six address-list screens with the router: loadInto adds one entry per screen to
 * the route table the caller passes in, keyed by the exact mixed-case path string. The router
 * later looks a path up in that table and starts the Activity class stored in the matching
 * RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.misavan.cast.business.addresslist.ui.AddFriendsActivity;
import com.misavan.cast.business.addresslist.ui.GroupChatListActivity;
import com.misavan.cast.business.addresslist.ui.GroupManagementActivity;
import com.misavan.cast.business.addresslist.ui.LaunchGroupChatActivity;
import com.misavan.cast.business.addresslist.ui.LocationAddressListActivity;
import com.misavan.cast.business.addresslist.ui.SearchFriendsActivity;

import java.util.Map;

public class ARouter$$Group$$addressList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each RouteMeta.build call sets type ACTIVITY, the target class, the path in lower case,
    // group "addresslist", a null parameter-type map, priority -1 and extra Integer.MIN_VALUE.
    // Only the map key keeps the capital L of addressList, so callers must request
    // /addressList/AddFriendsActivity with that exact casing.
    atlas.put("/addressList/AddFriendsActivity", RouteMeta.build(RouteType.ACTIVITY, AddFriendsActivity.class, "/addresslist/addfriendsactivity", "addresslist", null, -1, Integer.MIN_VALUE));
    atlas.put("/addressList/GroupChatListActivity", RouteMeta.build(RouteType.ACTIVITY, GroupChatListActivity.class, "/addresslist/groupchatlistactivity", "addresslist", null, -1, Integer.MIN_VALUE));
    atlas.put("/addressList/GroupManagementActivity", RouteMeta.build(RouteType.ACTIVITY, GroupManagementActivity.class, "/addresslist/groupmanagementactivity", "addresslist", null, -1, Integer.MIN_VALUE));
    atlas.put("/addressList/LaunchGroupChatActivity", RouteMeta.build(RouteType.ACTIVITY, LaunchGroupChatActivity.class, "/addresslist/launchgroupchatactivity", "addresslist", null, -1, Integer.MIN_VALUE));
    atlas.put("/addressList/LocationAddressListActivity", RouteMeta.build(RouteType.ACTIVITY, LocationAddressListActivity.class, "/addresslist/locationaddresslistactivity", "addresslist", null, -1, Integer.MIN_VALUE));
    atlas.put("/addressList/SearchFriendsActivity", RouteMeta.build(RouteType.ACTIVITY, SearchFriendsActivity.class, "/addresslist/searchfriendsactivity", "addresslist", null, -1, Integer.MIN_VALUE));
  }
}
