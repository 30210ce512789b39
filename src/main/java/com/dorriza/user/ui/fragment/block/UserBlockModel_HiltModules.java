package com.dorriza.user.ui.fragment.block;

public final class UserBlockModel_HiltModules {
  private UserBlockModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of UserBlockModel.
     */
    public static String provide() {
      return "com.dorriza.user.ui.fragment.block.UserBlockModel";
    }
  }
}
