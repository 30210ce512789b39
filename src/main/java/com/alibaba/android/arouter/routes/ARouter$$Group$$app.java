/*
 * Registers the "app" group's eighteen paths in the route table passed to loadInto. Each path maps
 * to a RouteMeta that points at a fragment class from the app modules. ARouter resolves a path
 * only through this table, so a path left out here cannot be navigated to. Every entry is built
 * with the same settings: FRAGMENT type, group "app", a null parameter-type map, priority -1 and
 * extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorriza.app.ui.fragment.changeText.ChangeTextSizeFragment;
import com.dorriza.app.ui.fragment.setting.AppSettingFragment;
import com.dorriza.app.ui.fragment.cityCodeChoose.CityCodeChooseFragment;
import com.dorriza.app.ui.fragment.sys.SysSettingFragment;
import com.dorriza.appimpl.ui.cell.AppBannerCell;
import com.dorriza.appimpl.ui.cell.AppModuleCell;
import com.dorriza.appimpl.ui.cell.BannerAndModuleCell;
import com.dorriza.appimpl.ui.fragment.WebFragment;
import com.dorriza.appimpl.ui.fragment.course.CourseFragment;
import com.dorriza.appimpl.ui.fragment.dynamic.DynamicFragment;
import com.dorriza.appimpl.ui.fragment.home.HomeFragment;
import com.dorriza.appimpl.ui.fragment.search.SearchBeforeFragment;
import com.dorriza.appimpl.ui.fragment.search.SearchResultFragment;
import com.dorriza.appimpl.ui.fragment.setting.SettingCell;
import com.dorriza.appimpl.ui.fragment.setting.SettingFragment;
import com.dorriza.appimpl.ui.fragment.setting.faq.FaqFragment;
import com.dorriza.appimpl.ui.fragment.setting.feedback.FeedbackFragment;
import com.dorriza.appimpl.ui.fragment.setting.privatesetting.PrivateSettingFragment;

import java.util.Map;

/**
 * Each entry's group argument is "app", matching the first segment of every path, so keep the two
 * equal when adding a path.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Uses Map.put, so a path already in atlas is overwritten, and a second call writes identical
   * entries again.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes type, destination class, path, group, parameter types, priority and
    // extra, and null means the route declares no typed parameters.
    atlas.put("/app/app-setting-page", RouteMeta.build(RouteType.FRAGMENT, AppSettingFragment.class, "/app/app-setting-page", "app", null, -1, -2147483648));
    atlas.put("/app/banner-cell", RouteMeta.build(RouteType.FRAGMENT, AppBannerCell.class, "/app/banner-cell", "app", null, -1, -2147483648));
    atlas.put("/app/banner-module-cell", RouteMeta.build(RouteType.FRAGMENT, BannerAndModuleCell.class, "/app/banner-module-cell", "app", null, -1, -2147483648));
    // The path mentions a country code but opens CityCodeChooseFragment, and callers only ever see
    // the path string.
    atlas.put("/app/country-code-page", RouteMeta.build(RouteType.FRAGMENT, CityCodeChooseFragment.class, "/app/country-code-page", "app", null, -1, -2147483648));
    atlas.put("/app/course-page", RouteMeta.build(RouteType.FRAGMENT, CourseFragment.class, "/app/course-page", "app", null, -1, -2147483648));
    atlas.put("/app/dynamic", RouteMeta.build(RouteType.FRAGMENT, DynamicFragment.class, "/app/dynamic", "app", null, -1, -2147483648));
    atlas.put("/app/faq-page", RouteMeta.build(RouteType.FRAGMENT, FaqFragment.class, "/app/faq-page", "app", null, -1, -2147483648));
    atlas.put("/app/feedback-page", RouteMeta.build(RouteType.FRAGMENT, FeedbackFragment.class, "/app/feedback-page", "app", null, -1, -2147483648));
    // Example: navigating to "/app/home" finds this entry, and because its type is FRAGMENT the
    // router returns a new HomeFragment instance instead of starting a screen.
    atlas.put("/app/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/app/home", "app", null, -1, -2147483648));
    atlas.put("/app/module-cell", RouteMeta.build(RouteType.FRAGMENT, AppModuleCell.class, "/app/module-cell", "app", null, -1, -2147483648));
    atlas.put("/app/private-setting-page", RouteMeta.build(RouteType.FRAGMENT, PrivateSettingFragment.class, "/app/private-setting-page", "app", null, -1, -2147483648));
    // The near-identical path "/app/search" opens SearchBeforeFragment, while "/app/search-page"
    // below opens SearchResultFragment.
    atlas.put("/app/search", RouteMeta.build(RouteType.FRAGMENT, SearchBeforeFragment.class, "/app/search", "app", null, -1, -2147483648));
    atlas.put("/app/search-page", RouteMeta.build(RouteType.FRAGMENT, SearchResultFragment.class, "/app/search-page", "app", null, -1, -2147483648));
    atlas.put("/app/setting-cell", RouteMeta.build(RouteType.FRAGMENT, SettingCell.class, "/app/setting-cell", "app", null, -1, -2147483648));
    atlas.put("/app/setting-page", RouteMeta.build(RouteType.FRAGMENT, SettingFragment.class, "/app/setting-page", "app", null, -1, -2147483648));
    atlas.put("/app/sys-setting-page", RouteMeta.build(RouteType.FRAGMENT, SysSettingFragment.class, "/app/sys-setting-page", "app", null, -1, -2147483648));
    atlas.put("/app/text-size-page", RouteMeta.build(RouteType.FRAGMENT, ChangeTextSizeFragment.class, "/app/text-size-page", "app", null, -1, -2147483648));
    // The page that shows a web view is registered under "/app/webpage-page", with the doubled
    // "page".
    atlas.put("/app/webpage-page", RouteMeta.build(RouteType.FRAGMENT, WebFragment.class, "/app/webpage-page", "app", null, -1, -2147483648));
  }
}
