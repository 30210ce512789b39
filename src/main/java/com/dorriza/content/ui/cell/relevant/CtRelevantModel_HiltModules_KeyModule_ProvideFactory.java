package com.dorriza.content.ui.cell.relevant;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() and provide() return the same key, taken from KeyModule.provide().
 */
public final class CtRelevantModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CtRelevantModel_HiltModules.KeyModule.provide());
  }
}
