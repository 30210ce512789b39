/*
 * Declares the single call through which the fragment component injects a SearchBeforeFragment.
 */
package com.dorriza.appimpl.ui.fragment.search;

public interface SearchBeforeFragment_GeneratedInjector {
  void injectSearchBeforeFragment(SearchBeforeFragment searchBeforeFragment);
}
