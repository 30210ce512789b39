package com.dorriza.content.ui.fragment.topic;

/**
 * The fragment's component is cast to this to inject a CtTopicFragment.
 */
public interface CtTopicFragment_GeneratedInjector {
  void injectCtTopicFragment2(CtTopicFragment ctTopicFragment);
}
