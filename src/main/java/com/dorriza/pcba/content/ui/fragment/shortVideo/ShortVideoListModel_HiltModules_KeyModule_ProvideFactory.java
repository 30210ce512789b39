package com.dorriza.pcba.content.ui.fragment.shortVideo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortVideoListModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    // This returns the same constant as provide(), which does the actual work.
    return provide();
  }

  public static String provide() {
    // Every call yields the same string literal, so all callers share one key.
    String key = ShortVideoListModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
