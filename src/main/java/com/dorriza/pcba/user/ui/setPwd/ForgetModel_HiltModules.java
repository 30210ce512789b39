package com.dorriza.pcba.user.ui.setPwd;

public final class ForgetModel_HiltModules {
  private ForgetModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of ForgetModel.
     */
    public static String provide() {
      return "com.dorriza.pcba.user.ui.setPwd.ForgetModel";
    }
  }
}
