/*
 * Builds the SessionDao by reading a Context from its provider on each get and passing it to
 * ImModule.getSessionDao; the static getSessionDao rejects a null result through
 * checkNotNullFromProvides.
 */
package com.dorriza.im.di;

import android.content.Context;

import com.dorriza.im.db.SessionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ImModule.getSessionDao.
 */
public final class ImModule_GetSessionDaoFactory implements Factory<SessionDao> {
  public final Provider<Context> contextProvider;

  public ImModule_GetSessionDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionDao get() {
    return getSessionDao(contextProvider.get());
  }

  public static ImModule_GetSessionDaoFactory create(Provider<Context> contextProvider) {
    return new ImModule_GetSessionDaoFactory(contextProvider);
  }

  public static SessionDao getSessionDao(Context context) {
    // Calls through the Kotlin object's INSTANCE.
    return Preconditions.checkNotNullFromProvides(ImModule.INSTANCE.getSessionDao(context));
  }
}
