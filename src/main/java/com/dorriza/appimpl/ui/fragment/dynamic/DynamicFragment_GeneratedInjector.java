/*
 * Declares the single call through which the fragment component injects a DynamicFragment.
 */
package com.dorriza.appimpl.ui.fragment.dynamic;

public interface DynamicFragment_GeneratedInjector {
  void injectDynamicFragment(DynamicFragment dynamicFragment);
}
