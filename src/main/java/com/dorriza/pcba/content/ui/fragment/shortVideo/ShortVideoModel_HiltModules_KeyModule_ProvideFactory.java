package com.dorriza.pcba.content.ui.fragment.shortVideo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortVideoModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    // This returns the same constant as provide(), so either entry point gives one key.
    return provide();
  }

  public static String provide() {
    // The value is a fixed literal, so every call returns an equal string.
    String key = ShortVideoModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
