package com.dorriza.app.ui.fragment.sys;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() and provideKey() return the same key, taken from KeyModule.provide().
 */
public final class SysSettingModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.c(SysSettingModel_HiltModules.KeyModule.provide());
  }
}
