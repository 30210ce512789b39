package com.dorriza.content.ui.fragment.topic;

/**
 * The fragment's component is cast to this to inject a CtTopicListFragment.
 */
public interface CtTopicListFragment_GeneratedInjector {
  void injectCtTopicListFragment(CtTopicListFragment ctTopicListFragment);
}
