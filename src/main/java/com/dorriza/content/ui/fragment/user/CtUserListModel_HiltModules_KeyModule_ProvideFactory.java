package com.dorriza.content.ui.fragment.user;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CtUserListModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * get() delegates here, so every caller gets the key only after it has been passed to
   * Preconditions.c.
   */
  public static String provideKey() {
    String key = CtUserListModel_HiltModules.KeyModule.provideKey();
    Preconditions.c(key);
    return key;
  }
}
