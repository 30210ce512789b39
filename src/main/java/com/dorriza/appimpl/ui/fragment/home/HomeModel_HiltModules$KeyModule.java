/*
 * Returns the fully qualified class name of HomeModel as a fixed string key.
 */
package com.dorriza.appimpl.ui.fragment.home;

public final class HomeModel_HiltModules$KeyModule {
  public static String keyName() {
    return "com.dorriza.appimpl.ui.fragment.home.HomeModel";
  }
}
