package com.dorriza.operation.ui.fragment.qa;

/**
 * Provides the class name of the corresponding ViewModel as its key.
 */
public final class UoQaModel_HiltModules$KeyModule {
  /**
   * This literal must match the ViewModel's fully qualified name exactly.
   */
  public static String provide() {
    return "com.dorriza.operation.ui.fragment.qa.UoQaModel";
  }
}
