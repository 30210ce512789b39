/*
 * Lets the base fragment inject a JbmapSearchAddressFragment through its component.
 */
package com.dorriza.jbmap.ui;

public interface JbmapSearchAddressFragment_GeneratedInjector {
  void injectJbmapSearchAddressFragment(JbmapSearchAddressFragment fragment);
}
