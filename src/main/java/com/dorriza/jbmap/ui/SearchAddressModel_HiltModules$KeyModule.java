/*
 * Supplies the fully qualified SearchAddressModel class name as a key string.
 */
package com.dorriza.jbmap.ui;

public final class SearchAddressModel_HiltModules$KeyModule {
  public static String provideKey() {
    return "com.dorriza.jbmap.ui.SearchAddressModel";
  }
}
