package com.dorriza.operation.ui.dialog.qa;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UoQaAnswerModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provideModelKey();
  }

  /**
   * get() delegates here, so both entry points always return the same key string.
   */
  public static String provideModelKey() {
    String key = UoQaAnswerModel_HiltModules$KeyModule.provide();
    Preconditions.c(key);
    return key;
  }
}
