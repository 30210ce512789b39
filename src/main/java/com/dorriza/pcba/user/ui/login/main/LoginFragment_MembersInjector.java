/*
 * Injects a String into LoginFragment. injectMembers takes one value from the provider on each
 * call. The static injectMTipLoginUserId does the field write, so a caller can also pass the value
 * in directly.
 */
package com.dorriza.pcba.user.ui.login.main;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<String> mTipLoginUserIdProvider;

  public LoginFragment_MembersInjector(Provider<String> mTipLoginUserIdProvider) {
    this.mTipLoginUserIdProvider = mTipLoginUserIdProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<String> mTipLoginUserIdProvider) {
    return new LoginFragment_MembersInjector(mTipLoginUserIdProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The provider is queried on every injection, so two fragments may receive different Strings
    // if the binding is not scoped.
    injectMTipLoginUserId(instance, mTipLoginUserIdProvider.get());
  }

  public static void injectMTipLoginUserId(LoginFragment instance, String mTipLoginUserId) {
    // The value lands in the fragment's token field, not a field named after the parameter.
    instance.token = mTipLoginUserId;
  }
}
