package com.dorriza.content.ui.fragment.publish;

public final class CtPublishModel_HiltModules {
  private CtPublishModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of CtPublishModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.fragment.publish.CtPublishModel";
    }
  }
}
