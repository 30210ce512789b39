/*
 * Dagger Provider for the FnWalletModel map-key string. Both get and the static provide return
 * FnWalletModel_HiltModules$KeyModule.provide() after a non-null check.
 */
package com.dorriza.finance.ui.fragment.wallet;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FnWalletModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = FnWalletModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
