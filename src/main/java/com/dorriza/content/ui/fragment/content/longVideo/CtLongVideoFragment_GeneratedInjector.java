package com.dorriza.content.ui.fragment.content.longVideo;

/**
 * The fragment's component is cast to this to inject a CtLongVideoFragment.
 */
public interface CtLongVideoFragment_GeneratedInjector {
  void injectCtLongVideoFragment(CtLongVideoFragment ctLongVideoFragment);
}
