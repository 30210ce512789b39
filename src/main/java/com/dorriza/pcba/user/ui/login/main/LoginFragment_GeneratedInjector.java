package com.dorriza.pcba.user.ui.login.main;

/**
 * Hilt_LoginFragment casts its component to this type before injecting itself.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment2(LoginFragment loginFragment);
}
