package com.dorriza.app.ui.upgradle;

public final class UpgradleModel_HiltModules {
  private UpgradleModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of UpgradleModel.
     */
    public static String provide() {
      return "com.dorriza.app.ui.upgradle.UpgradleModel";
    }
  }
}
