package com.dorriza.pcba.user.ui.setPwd;

/**
 * Hilt_ResetPwdFragment casts its component to this type before injecting itself.
 */
public interface ResetPwdFragment_GeneratedInjector {
  void injectResetPwdFragment(ResetPwdFragment resetPwdFragment);
}
