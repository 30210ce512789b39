package com.dorriza.content.ui.fragment.content.imagetext;

/**
 * The fragment's component is cast to this to inject a CtImageTextFragment.
 */
public interface CtImageTextFragment_GeneratedInjector {
  void injectCtImageTextFragment(CtImageTextFragment ctImageTextFragment);
}
