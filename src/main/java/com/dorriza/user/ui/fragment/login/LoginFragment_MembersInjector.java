/*
 * Fills LoginFragment.mSingleLogin from a Provider of SingleLoginService. injectMembers reads the
 * provider once per call and assigns the field through injectMSingleLogin.
 */
package com.dorriza.user.ui.fragment.login;

import com.dorriza.base.power.singlelogin.SingleLoginService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<SingleLoginService> mSingleLoginProvider;

  public LoginFragment_MembersInjector(Provider<SingleLoginService> mSingleLoginProvider) {
    this.mSingleLoginProvider = mSingleLoginProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<SingleLoginService> mSingleLoginProvider) {
    return new LoginFragment_MembersInjector(mSingleLoginProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The field is nullable, and the fragment treats null as one-tap login being unavailable.
    injectMSingleLogin(instance, mSingleLoginProvider.get());
  }

  public static void injectMSingleLogin(LoginFragment instance, SingleLoginService mSingleLogin) {
    instance.mSingleLogin = mSingleLogin;
  }
}
