package com.dorriza.app.ui.fragment.qa;

public final class FAQModel_HiltModules {
  private FAQModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of FAQModel.
     */
    public static String provide() {
      return "com.dorriza.app.ui.fragment.qa.FAQModel";
    }
  }
}
