package com.dorriza.pcba.user.ui.setPwd;

/**
 * Hilt_ForgetActivity casts its component to this type before injecting itself.
 */
public interface ForgetActivity_GeneratedInjector {
  void injectForgetActivity(ForgetActivity forgetActivity);
}
