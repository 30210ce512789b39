/*
 * Returns the fully qualified MainModel class name as a constant key.
 */
package com.dorriza.pcba.ui.activity.main;

public final class MainModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.pcba.ui.activity.main.MainModel";
  }
}
