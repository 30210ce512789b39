package com.dorriza.pcba.content.ui.fragment.user;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserListModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provideUserListModelKey();
  }

  /**
   * Both get() and this method take the key from KeyModule.provide(), so it has one source.
   */
  public static String provideUserListModelKey() {
    String key = UserListModel_HiltModules$KeyModule.provide();
    Preconditions.c(key);
    return key;
  }
}
