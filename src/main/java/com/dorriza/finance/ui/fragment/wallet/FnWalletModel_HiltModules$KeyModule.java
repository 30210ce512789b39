package com.dorriza.finance.ui.fragment.wallet;

public final class FnWalletModel_HiltModules$KeyModule {
  // Map key under which the view model is registered
  public static String provide() {
    return "com.dorriza.finance.ui.fragment.wallet.FnWalletModel";
  }
}
