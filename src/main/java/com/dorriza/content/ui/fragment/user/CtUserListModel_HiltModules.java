package com.dorriza.content.ui.fragment.user;

public final class CtUserListModel_HiltModules {
  private CtUserListModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of CtUserListModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.fragment.user.CtUserListModel";
    }
  }
}
