package com.dorriza.pcba.user.ui.setPwd;

/**
 * Hilt_VerifyCodeFragment casts its component to this type before injecting itself.
 */
public interface VerifyCodeFragment_GeneratedInjector {
  void injectVerifyCodeFragment(VerifyCodeFragment verifyCodeFragment);
}
