/*
 * Supplies the fully qualified class name used as IntegralModel's key.
 */
package com.dorriza.pcba.operation.integral;

public final class IntegralModel_HiltModules$KeyModule {
  public static String getModelName() {
    return "com.dorriza.pcba.operation.integral.IntegralModel";
  }
}
