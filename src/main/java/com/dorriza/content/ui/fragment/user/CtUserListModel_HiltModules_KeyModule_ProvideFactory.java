package com.dorriza.content.ui.fragment.user;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CtUserListModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * get() delegates here, so every caller gets the key only after it has been passed to
   * checkNotNullFromProvides.
   */
  public static String provide() {
    String key = CtUserListModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
