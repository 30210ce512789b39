/*
 * Contract through which Hilt_CtUserListFragment asks its component to inject a
 * CtUserListFragment.
 */
package com.dorriza.content.ui.fragment.user;

public interface CtUserListFragment_GeneratedInjector {
  void injectCtUserListFragment(CtUserListFragment ctUserListFragment);
}
