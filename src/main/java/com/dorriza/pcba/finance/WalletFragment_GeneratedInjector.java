package com.dorriza.pcba.finance;

/**
 * Generated component contract that injects dependencies into a WalletFragment.
 */
public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
