package com.dorriza.finance.ui.fragment.withdraw;

public final class FnWithdrawModel_HiltModules$KeyModule {
  // Map key under which the view model is registered
  public static String provide() {
    return "com.dorriza.finance.ui.fragment.withdraw.FnWithdrawModel";
  }
}
