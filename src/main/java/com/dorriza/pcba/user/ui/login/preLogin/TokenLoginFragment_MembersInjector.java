/*
 * Injects a PreLoginUser into TokenLoginFragment. injectMembers takes a fresh value from the
 * provider on each call and hands it to the static helper, which assigns it. Other injection code
 * can call that helper directly with a value it already holds.
 */
package com.dorriza.pcba.user.ui.login.preLogin;

import com.dorriza.user.model.PreLoginUser;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TokenLoginFragment_MembersInjector implements MembersInjector<TokenLoginFragment> {
  private final Provider<PreLoginUser> mPreLoginUserProvider;

  public TokenLoginFragment_MembersInjector(Provider<PreLoginUser> mPreLoginUserProvider) {
    this.mPreLoginUserProvider = mPreLoginUserProvider;
  }

  public static MembersInjector<TokenLoginFragment> create(Provider<PreLoginUser> mPreLoginUserProvider) {
    return new TokenLoginFragment_MembersInjector(mPreLoginUserProvider);
  }

  @Override
  public void injectMembers(TokenLoginFragment instance) {
    // The provider is asked for a new value every time this runs, so instances share a
    // PreLoginUser only if its binding is scoped.
    injectMPreLoginUser(instance, mPreLoginUserProvider.get());
  }

  public static void injectMPreLoginUser(TokenLoginFragment instance, PreLoginUser mPreLoginUser) {
    // Writes straight to the field, so preLoginUser must not be private in TokenLoginFragment.
    instance.preLoginUser = mPreLoginUser;
  }
}
