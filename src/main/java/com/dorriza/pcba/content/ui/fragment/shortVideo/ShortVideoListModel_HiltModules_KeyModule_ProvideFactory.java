package com.dorriza.pcba.content.ui.fragment.shortVideo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortVideoListModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    // This returns the same constant as provideKey(), which does the actual work.
    return provideKey();
  }

  public static String provideKey() {
    // Every call yields the same string literal, so all callers share one key.
    String key = ShortVideoListModel_HiltModules$KeyModule.provide();
    Preconditions.c(key);
    return key;
  }
}
