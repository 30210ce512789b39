/*
 * Declares the single call through which the fragment component injects a SearchResultFragment.
 */
package com.dorriza.appimpl.ui.fragment.search;

public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
