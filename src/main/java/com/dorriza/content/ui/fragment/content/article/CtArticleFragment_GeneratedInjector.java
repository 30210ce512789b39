package com.dorriza.content.ui.fragment.content.article;

/**
 * The fragment's component is cast to this to inject a CtArticleFragment.
 */
public interface CtArticleFragment_GeneratedInjector {
  void injectCtArticleFragment(CtArticleFragment ctArticleFragment);
}
