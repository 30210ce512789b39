package com.dorriza.app.ui.web;

public final class BaseWebModel_HiltModules {
  private BaseWebModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of BaseWebModel.
     */
    public static String provide() {
      return "com.dorriza.app.ui.web.BaseWebModel";
    }
  }
}
