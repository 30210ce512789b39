package com.dorriza.im.ui.fragment.server;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IMServerModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Object get() {
    // Each call delegates to provide. This factory holds no cached value.
    return provide();
  }

  /**
   * Static, so the key is available without creating a factory.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IMServerModel_HiltModules.KeyModule.provide());
  }
}
