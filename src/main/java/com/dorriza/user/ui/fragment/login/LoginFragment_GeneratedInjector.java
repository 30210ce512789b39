package com.dorriza.user.ui.fragment.login;

/**
 * Hilt_LoginFragment casts its component to this type before injecting itself.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment4(LoginFragment loginFragment);
}
