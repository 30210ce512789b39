package com.dorriza.content.ui.viewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * get() delegates here, so both paths pass the key to checkNotNullFromProvides before returning it.
   */
  public static String provide() {
    String key = FollowModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
