package com.dorriza.content.ui.fragment.content.list;

/**
 * The fragment's component is cast to this to inject a CtPageFragment.
 */
public interface CtPageFragment_GeneratedInjector {
  void injectCtPageFragment(CtPageFragment ctPageFragment);
}
