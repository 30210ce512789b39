package com.dorriza.content.ui.viewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * get() delegates here, so both paths pass the key to Preconditions.c before returning it.
   */
  public static String provideKey() {
    String key = FollowModel_HiltModules.KeyModule.provideKey();
    Preconditions.c(key);
    return key;
  }
}
