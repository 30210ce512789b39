/*
 * Declares the single callback that fills a ContentColumnFragment with its dependencies.
 */
package com.dorriza.pcba.content.ui.fragment.list;

public interface ContentColumnFragment_GeneratedInjector {
  void injectContentColumnFragment(ContentColumnFragment contentColumnFragment);
}
