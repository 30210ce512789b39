package com.dorriza.appimpl.ui.fragment.home;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() delegates to the static provide(), so both return the same key.
 */
public final class HomeModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = HomeModel_HiltModules$KeyModule.keyName();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
