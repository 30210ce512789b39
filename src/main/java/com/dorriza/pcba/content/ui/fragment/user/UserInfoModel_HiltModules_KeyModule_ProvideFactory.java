package com.dorriza.pcba.content.ui.fragment.user;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provideUserInfoModelKey();
  }

  /**
   * Both get() and this method take the key from KeyModule.provide(), so it has one source.
   */
  public static String provideUserInfoModelKey() {
    String key = UserInfoModel_HiltModules$KeyModule.provide();
    Preconditions.c(key);
    return key;
  }
}
