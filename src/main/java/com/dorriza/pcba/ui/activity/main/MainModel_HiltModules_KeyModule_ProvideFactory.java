/*
 * Provider whose get() delegates to provide(). provide() takes the MainModel key from KeyModule
 * and passes it through a non-null check before returning it.
 */
package com.dorriza.pcba.ui.activity.main;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = MainModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
