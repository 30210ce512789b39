package com.dorriza.content.ui.fragment.content.list;

public final class CtListModel_HiltModules {
  private CtListModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of CtListModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.fragment.content.list.CtListModel";
    }
  }
}
