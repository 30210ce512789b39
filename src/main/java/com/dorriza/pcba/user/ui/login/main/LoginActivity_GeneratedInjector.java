package com.dorriza.pcba.user.ui.login.main;

/**
 * Hilt_LoginActivity casts its component to this type before injecting itself.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
