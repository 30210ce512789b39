package com.dorriza.finance.ui.fragment.wallet;

/**
 * The component is cast to this interface to inject a FnWalletFragment. Hilt_FnWalletFragment
 * calls it only once.
 */
public interface FnWalletFragment_GeneratedInjector {
  void injectFnWalletFragment(FnWalletFragment fnWalletFragment);
}
