package com.dorriza.im.ui.fragment.server;

public final class IMServerModel_HiltModules {
  private IMServerModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of IMServerModel.
     */
    public static String provide() {
      return "com.dorriza.im.ui.fragment.server.IMServerModel";
    }
  }
}
