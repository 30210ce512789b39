package com.dorriza.user.ui.fragment.login;

public final class LoginImplModel_HiltModules {
  private LoginImplModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of LoginImplModel.
     */
    public static String provide() {
      return "com.dorriza.user.ui.fragment.login.LoginImplModel";
    }
  }
}
