package com.dorriza.pcba.content.ui.fragment.detail;

/**
 * Hilt_ArticleFragment casts its component to this type to inject an ArticleFragment.
 */
public interface ArticleFragment_GeneratedInjector {
  void injectArticleFragment(ArticleFragment articleFragment);
}
