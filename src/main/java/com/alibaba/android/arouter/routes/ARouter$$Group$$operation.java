/*
 * Registers the "operation" group's two FRAGMENT paths, the integral page and a question-answer
 * dialog. Both use group "operation", a null parameter-type map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorriza.pcba.operation.dialog.QaAnswerDialog;
import com.dorriza.pcba.operation.integral.IntegralFragment;

import java.util.Map;

public class ARouter$$Group$$operation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/operation/integral-page", RouteMeta.build(RouteType.FRAGMENT, IntegralFragment.class, "/operation/integral-page", "operation", null, -1, -2147483648));
    // The dialog is registered as FRAGMENT, so the router returns a QaAnswerDialog instance.
    atlas.put("/operation/qa-dialog", RouteMeta.build(RouteType.FRAGMENT, QaAnswerDialog.class, "/operation/qa-dialog", "operation", null, -1, -2147483648));
  }
}
