package com.dorriza.user.ui.fragment.block;

/**
 * Hilt_UserBlockFragment casts its component to this type before injecting itself.
 */
public interface UserBlockFragment_GeneratedInjector {
  void injectUserBlockFragment(UserBlockFragment userBlockFragment);
}
