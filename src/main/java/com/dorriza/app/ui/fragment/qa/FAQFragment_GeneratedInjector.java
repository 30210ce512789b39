package com.dorriza.app.ui.fragment.qa;

/**
 * The fragment's component is cast to this to inject a FAQFragment.
 */
public interface FAQFragment_GeneratedInjector {
  void injectFAQFragment(FAQFragment fAQFragment);
}
