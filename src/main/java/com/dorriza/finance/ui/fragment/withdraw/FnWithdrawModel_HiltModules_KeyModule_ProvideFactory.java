/*
 * Dagger Provider for the FnWithdrawModel map-key string. Both get and the static provide return
 * FnWithdrawModel_HiltModules$KeyModule.provide() after a non-null check.
 */
package com.dorriza.finance.ui.fragment.withdraw;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FnWithdrawModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = FnWithdrawModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
