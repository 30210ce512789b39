/*
 * Registers the "uo" group's four FRAGMENT paths for question editing, option editing, quitting
 * and record lists. The classes come from the operation module, but they sit in a group separate
 * from "operation". All four use a null parameter-type map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorriza.pcba.operation.dialog.QaQuitDialog;
import com.dorriza.pcba.operation.qa.QaEditFragment;
import com.dorriza.pcba.operation.qa.QaListFragment;
import com.dorriza.pcba.operation.qa.QaOptionEditFragment;

import java.util.Map;

public class ARouter$$Group$$uo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/uo/qa-edit-page", RouteMeta.build(RouteType.FRAGMENT, QaEditFragment.class, "/uo/qa-edit-page", "uo", null, -1, -2147483648));
    // Option editing maps to QaOptionEditFragment, and question editing above maps to
    // QaEditFragment.
    atlas.put("/uo/qa-option-edit-page", RouteMeta.build(RouteType.FRAGMENT, QaOptionEditFragment.class, "/uo/qa-option-edit-page", "uo", null, -1, -2147483648));
    // Despite the "-page" suffix, this path maps to the QaQuitDialog class.
    atlas.put("/uo/qa-quit-page", RouteMeta.build(RouteType.FRAGMENT, QaQuitDialog.class, "/uo/qa-quit-page", "uo", null, -1, -2147483648));
    // "/uo/qa-record-list-page" returns a new QaListFragment.
    atlas.put("/uo/qa-record-list-page", RouteMeta.build(RouteType.FRAGMENT, QaListFragment.class, "/uo/qa-record-list-page", "uo", null, -1, -2147483648));
  }
}
