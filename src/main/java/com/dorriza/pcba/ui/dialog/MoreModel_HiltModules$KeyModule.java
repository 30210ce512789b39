/*
 * Returns the fully qualified MoreModel class name as a constant key.
 */
package com.dorriza.pcba.ui.dialog;

public final class MoreModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.pcba.ui.dialog.MoreModel";
  }
}
