package com.dorriza.user.ui.fragment.qr;

/**
 * Hilt_UserQrLoginFragment casts its component to this type before injecting itself.
 */
public interface UserQrLoginFragment_GeneratedInjector {
  void injectUserQrLoginFragment(UserQrLoginFragment userQrLoginFragment);
}
