/*
 * Supplies the String from UpgradleModel_HiltModules.KeyModule.provide() on each get(), failing
 * instead of returning null.
 */
package com.dorriza.app.ui.upgradle;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradleModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpgradleModel_HiltModules.KeyModule.provide());
  }
}
