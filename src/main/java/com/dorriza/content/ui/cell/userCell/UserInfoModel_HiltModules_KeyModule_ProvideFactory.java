package com.dorriza.content.ui.cell.userCell;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() and provide() return the same key, taken from KeyModule.provide().
 */
public final class UserInfoModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserInfoModel_HiltModules.KeyModule.provide());
  }
}
