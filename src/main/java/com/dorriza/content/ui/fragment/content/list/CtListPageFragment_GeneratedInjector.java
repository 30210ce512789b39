package com.dorriza.content.ui.fragment.content.list;

/**
 * The fragment's component is cast to this to inject a CtListPageFragment.
 */
public interface CtListPageFragment_GeneratedInjector {
  void injectCtListPageFragment(CtListPageFragment ctListPageFragment);
}
