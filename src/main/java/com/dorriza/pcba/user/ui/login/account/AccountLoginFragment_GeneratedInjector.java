package com.dorriza.pcba.user.ui.login.account;

/**
 * Hilt_AccountLoginFragment casts its component to this type before injecting itself.
 */
public interface AccountLoginFragment_GeneratedInjector {
  void injectAccountLoginFragment2(AccountLoginFragment accountLoginFragment);
}
