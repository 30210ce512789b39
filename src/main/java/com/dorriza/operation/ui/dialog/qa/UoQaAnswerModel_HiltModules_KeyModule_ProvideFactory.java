/*
 * Supplies the fixed ViewModel key string from the key module, rejecting a null result before
 * returning it through get() or provide().
 */
package com.dorriza.operation.ui.dialog.qa;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UoQaAnswerModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = UoQaAnswerModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
