/*
 * Contract that the Hilt component object must implement so FaqFragment can be injected.
 */
package com.dorriza.appimpl.ui.fragment.setting.faq;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment fragment);
}
