/*
 * Looks up the ViewModel key string from its key module and checks it is non-null before handing
 * it to callers.
 */
package com.dorriza.operation.ui.fragment.qa;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UoQaModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = UoQaModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
