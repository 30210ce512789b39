/*
 * Dagger factory for PreLoginUser: each get() pulls a fresh AuthorRepo from its provider and
 * builds a new PreLoginUser through UserModule.getPreLogin, caching nothing.
 */
package com.dorriza.user.di;

import com.dorriza.user.api.repo.AuthorRepo;
import com.dorriza.user.model.PreLoginUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for UserModule.getPreLogin.
 */
public final class UserModule_GetPreLoginFactory implements Factory<PreLoginUser> {
  public final Provider<AuthorRepo> authorRepoProvider;

  public UserModule_GetPreLoginFactory(Provider<AuthorRepo> authorRepoProvider) {
    this.authorRepoProvider = authorRepoProvider;
  }

  @Override
  public PreLoginUser get() {
    return getPreLogin(authorRepoProvider.get());
  }

  public static UserModule_GetPreLoginFactory create(Provider<AuthorRepo> authorRepoProvider) {
    return new UserModule_GetPreLoginFactory(authorRepoProvider);
  }

  public static PreLoginUser getPreLogin(AuthorRepo authorRepo) {
    // The non-null check holds because the module always wraps preLoginUser in a new PreLoginUser,
    // even when the wrapped user is null.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.getPreLogin(authorRepo));
  }
}
