/*
 * Contract through which Hilt_CtUserInfoFragment asks its component to inject a
 * CtUserInfoFragment.
 */
package com.dorriza.content.ui.fragment.user;

public interface CtUserInfoFragment_GeneratedInjector {
  void injectCtUserInfoFragment(CtUserInfoFragment ctUserInfoFragment);
}
