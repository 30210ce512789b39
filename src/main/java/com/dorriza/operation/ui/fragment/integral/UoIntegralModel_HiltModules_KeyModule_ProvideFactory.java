/*
 * Returns the constant ViewModel key from the key module through get() or provide(), failing if
 * that key is ever null.
 */
package com.dorriza.operation.ui.fragment.integral;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UoIntegralModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = UoIntegralModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
