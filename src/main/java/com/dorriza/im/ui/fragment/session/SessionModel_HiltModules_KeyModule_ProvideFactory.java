package com.dorriza.im.ui.fragment.session;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Object get() {
    // Each call delegates to provideKey. This factory holds no cached value.
    return provideKey();
  }

  /**
   * Static, so the key is available without creating a factory.
   */
  public static String provideKey() {
    return Preconditions.c(SessionModel_HiltModules.KeyModule.provide());
  }
}
