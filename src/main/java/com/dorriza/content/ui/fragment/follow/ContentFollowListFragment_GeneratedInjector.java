package com.dorriza.content.ui.fragment.follow;

/**
 * The fragment's component is cast to this to inject a ContentFollowListFragment.
 */
public interface ContentFollowListFragment_GeneratedInjector {
  void injectContentFollowListFragment(ContentFollowListFragment contentFollowListFragment);
}
