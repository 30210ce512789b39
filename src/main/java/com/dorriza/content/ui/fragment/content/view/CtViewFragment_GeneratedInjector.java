package com.dorriza.content.ui.fragment.content.view;

/**
 * The fragment's component is cast to this to inject a CtViewFragment.
 */
public interface CtViewFragment_GeneratedInjector {
  void injectCtViewFragment(CtViewFragment ctViewFragment);
}
