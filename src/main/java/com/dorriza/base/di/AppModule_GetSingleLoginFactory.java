/*
 * Stateless Dagger factory for the nullable single-login binding; each get asks AppModule, and so
 * Config, again.
 */
package com.dorriza.base.di;

import com.dorriza.base.power.singlelogin.SingleLoginService;

import dagger.internal.Factory;

/**
 * Factory for AppModule.getSingleLogin; the service may be null (none registered).
 */
public final class AppModule_GetSingleLoginFactory implements Factory<SingleLoginService> {
  @Override
  public SingleLoginService get() {
    return getSingleLogin();
  }

  public static AppModule_GetSingleLoginFactory create() {
    return new AppModule_GetSingleLoginFactory();
  }

  public static SingleLoginService getSingleLogin() {
    // There is no null check here, so a missing service reaches injection points as null.
    return AppModule.INSTANCE.getSingleLogin();
  }
}
