package com.dorriza.content.ui.fragment.content;

public final class CtDetailModel_HiltModules {
  private CtDetailModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of CtDetailModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.fragment.content.CtDetailModel";
    }
  }
}
