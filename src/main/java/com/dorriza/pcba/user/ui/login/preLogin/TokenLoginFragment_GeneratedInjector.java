package com.dorriza.pcba.user.ui.login.preLogin;

/**
 * Hilt_TokenLoginFragment casts its component to this type before injecting itself.
 */
public interface TokenLoginFragment_GeneratedInjector {
  void injectTokenLoginFragment2(TokenLoginFragment tokenLoginFragment);
}
