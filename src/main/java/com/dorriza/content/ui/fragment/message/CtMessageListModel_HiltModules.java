package com.dorriza.content.ui.fragment.message;

public final class CtMessageListModel_HiltModules {
  private CtMessageListModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of CtMessageListModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.fragment.message.CtMessageListModel";
    }
  }
}
