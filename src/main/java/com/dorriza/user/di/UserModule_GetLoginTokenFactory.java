/*
 * Dagger factory for the loginToken String. Each get() asks the provider for an AuthorRepo and
 * calls UserModule.getLoginToken with it, so nothing is cached here. The static methods let other
 * generated code build the factory or compute the value without an instance.
 */
package com.dorriza.user.di;

import com.dorriza.user.api.repo.AuthorRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for UserModule.getLoginToken.
 */
public final class UserModule_GetLoginTokenFactory implements Factory<String> {
  public final Provider<AuthorRepo> authorRepoProvider;

  public UserModule_GetLoginTokenFactory(Provider<AuthorRepo> authorRepoProvider) {
    this.authorRepoProvider = authorRepoProvider;
  }

  @Override
  public String get() {
    return getLoginToken(authorRepoProvider.get());
  }

  public static UserModule_GetLoginTokenFactory create(Provider<AuthorRepo> authorRepoProvider) {
    return new UserModule_GetLoginTokenFactory(authorRepoProvider);
  }

  public static String getLoginToken(AuthorRepo authorRepo) {
    // checkNotNullFromProvides throws if the module returns null, because this binding is
    // non-nullable.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.getLoginToken(authorRepo));
  }
}
