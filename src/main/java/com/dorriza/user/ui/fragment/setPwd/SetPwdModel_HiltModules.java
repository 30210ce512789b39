package com.dorriza.user.ui.fragment.setPwd;

public final class SetPwdModel_HiltModules {
  private SetPwdModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of SetPwdModel.
     */
    public static String provide() {
      return "com.dorriza.user.ui.fragment.setPwd.SetPwdModel";
    }
  }
}
