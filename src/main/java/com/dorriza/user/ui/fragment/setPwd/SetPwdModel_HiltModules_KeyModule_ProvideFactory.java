package com.dorriza.user.ui.fragment.setPwd;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() and provide() return the same key, taken from KeyModule.provide().
 */
public final class SetPwdModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetPwdModel_HiltModules.KeyModule.provide());
  }
}
