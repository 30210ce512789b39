package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index of the app's routes: each group name to the class that loads its table when a path of
 * the group is first asked for.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("content", ARouter$$Group$$content.class);
    routes.put("course", ARouter$$Group$$course.class);
    routes.put("finance", ARouter$$Group$$finance.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("operation", ARouter$$Group$$operation.class);
    routes.put("project", ARouter$$Group$$project.class);
    routes.put("uo", ARouter$$Group$$uo.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
