package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.dorriza.pcba.user.LoginInterceptorImpl;

import java.util.Map;

/**
 * Interceptor index of the app: priority to interceptor class (the login check runs first).
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptorImpl.class);
  }
}
