/*
 * Registers the "project" group's four paths, which mix route types. Two are ACTIVITY routes and
 * two are FRAGMENT routes, all with group "project", no parameter-type map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorriza.pcba.ui.activity.ContentActivity;
import com.dorriza.pcba.ui.activity.main.MainActivity;
import com.dorriza.pcba.ui.dialog.MoreDialog;
import com.dorriza.pcba.ui.searchAddress.SearchAddressFragment;

import java.util.Map;

public class ARouter$$Group$$project implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This path uses an underscore, "/project/action_dialog", and maps to MoreDialog as a FRAGMENT
    // route.
    atlas.put("/project/action_dialog", RouteMeta.build(RouteType.FRAGMENT, MoreDialog.class, "/project/action_dialog", "project", null, -1, -2147483648));
    // An ACTIVITY route makes navigation start MainActivity, whereas a FRAGMENT route returns an
    // instance.
    atlas.put("/project/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/project/main", "project", null, -1, -2147483648));
    // "/project/page" starts ContentActivity.
    atlas.put("/project/page", RouteMeta.build(RouteType.ACTIVITY, ContentActivity.class, "/project/page", "project", null, -1, -2147483648));
    atlas.put("/project/search-address-page", RouteMeta.build(RouteType.FRAGMENT, SearchAddressFragment.class, "/project/search-address-page", "project", null, -1, -2147483648));
  }
}
