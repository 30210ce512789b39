package com.dorriza.pcba.content.ui.fragment.list;

public interface ViewFragment_GeneratedInjector {
  /**
   * Lets the fragment component fill the injected members of a ViewFragment once it attaches.
   */
  void injectViewFragment(ViewFragment viewFragment);
}
