/*
 * get and provide both return the UserInfoModel key string. checkNotNullFromProvides throws if
 * that key is ever null.
 */
package com.dorriza.pcba.content.ui.fragment.user;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = UserInfoModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
