/*
 * Builds the ChatDao by reading a Context from its provider on each get and passing it to
 * ImModule.getChatDao; the static getChatDao rejects a null result through
 * checkNotNullFromProvides.
 */
package com.dorriza.im.di;

import android.content.Context;

import com.dorriza.im.db.ChatDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ImModule.getChatDao.
 */
public final class ImModule_GetChatDaoFactory implements Factory<ChatDao> {
  public final Provider<Context> contextProvider;

  public ImModule_GetChatDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatDao get() {
    return getChatDao(contextProvider.get());
  }

  public static ImModule_GetChatDaoFactory create(Provider<Context> contextProvider) {
    return new ImModule_GetChatDaoFactory(contextProvider);
  }

  public static ChatDao getChatDao(Context context) {
    // Calls through the Kotlin object's INSTANCE.
    return Preconditions.checkNotNullFromProvides(ImModule.INSTANCE.getChatDao(context));
  }
}
