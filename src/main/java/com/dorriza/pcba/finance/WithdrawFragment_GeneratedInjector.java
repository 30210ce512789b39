package com.dorriza.pcba.finance;

/**
 * Generated component contract that injects dependencies into a WithdrawFragment.
 */
public interface WithdrawFragment_GeneratedInjector {
  void injectWithdrawFragment(WithdrawFragment withdrawFragment);
}
