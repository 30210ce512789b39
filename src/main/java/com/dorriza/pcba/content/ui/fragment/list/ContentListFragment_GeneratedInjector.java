/*
 * Declares the one method, injectContentListFragment2, that fills a ContentListFragment with its
 * dependencies.
 */
package com.dorriza.pcba.content.ui.fragment.list;

public interface ContentListFragment_GeneratedInjector {
  void injectContentListFragment2(ContentListFragment contentListFragment);
}
