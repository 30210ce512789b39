package com.dorriza.content.ui.fragment.publish.atUser;

public final class CtAtUserModel_HiltModules {
  private CtAtUserModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of CtAtUserModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.fragment.publish.atUser.CtAtUserModel";
    }
  }
}
