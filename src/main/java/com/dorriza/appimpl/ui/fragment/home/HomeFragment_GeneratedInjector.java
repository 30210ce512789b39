/*
 * Declares the single call through which the fragment component injects a HomeFragment.
 */
package com.dorriza.appimpl.ui.fragment.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
