/*
 * Registers the "course" group's two FRAGMENT paths, a course list page and a course top cell.
 * Both use group "course", a null parameter-type map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorriza.pcba.course.ui.CourseListFragment;
import com.dorriza.pcba.course.ui.CourseTopCell;

import java.util.Map;

public class ARouter$$Group$$course implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/course/course-list-page", RouteMeta.build(RouteType.FRAGMENT, CourseListFragment.class, "/course/course-list-page", "course", null, -1, -2147483648));
    // The top cell is a FRAGMENT route, so navigating to it returns a new CourseTopCell instance.
    atlas.put("/course/course-top-cell", RouteMeta.build(RouteType.FRAGMENT, CourseTopCell.class, "/course/course-top-cell", "course", null, -1, -2147483648));
  }
}
