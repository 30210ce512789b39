/*
 * Dagger factory for the loginUserId String: get() fetches an AuthorRepo from its provider and
 * passes it to UserModule.getLoginUserId on each call, keeping no value between calls.
 */
package com.dorriza.user.di;

import com.dorriza.user.api.repo.AuthorRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for UserModule.getLoginUserId.
 */
public final class UserModule_GetLoginUserIdFactory implements Factory<String> {
  public final Provider<AuthorRepo> authorRepoProvider;

  public UserModule_GetLoginUserIdFactory(Provider<AuthorRepo> authorRepoProvider) {
    this.authorRepoProvider = authorRepoProvider;
  }

  @Override
  public String get() {
    return getLoginUserId(authorRepoProvider.get());
  }

  public static UserModule_GetLoginUserIdFactory create(Provider<AuthorRepo> authorRepoProvider) {
    return new UserModule_GetLoginUserIdFactory(authorRepoProvider);
  }

  public static String getLoginUserId(AuthorRepo authorRepo) {
    // A null from the module would make checkNotNullFromProvides throw, since the binding is
    // declared non-nullable.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.getLoginUserId(authorRepo));
  }
}
