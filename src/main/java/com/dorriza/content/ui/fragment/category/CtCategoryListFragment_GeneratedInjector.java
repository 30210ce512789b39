package com.dorriza.content.ui.fragment.category;

/**
 * The fragment's component is cast to this to inject a CtCategoryListFragment.
 */
public interface CtCategoryListFragment_GeneratedInjector {
  void injectCtCategoryListFragment(CtCategoryListFragment ctCategoryListFragment);
}
