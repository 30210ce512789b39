/*
 * Provides IntegralModel's key name as a javax.inject Provider; get delegates to provide, which
 * reads KeyModule.getModelName and checks it is non-null.
 */
package com.dorriza.pcba.operation.integral;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String modelName = IntegralModel_HiltModules$KeyModule.getModelName();
    // Throws if the name is null, so get and provide never return null.
    Preconditions.checkNotNullFromProvides(modelName);
    return modelName;
  }
}
