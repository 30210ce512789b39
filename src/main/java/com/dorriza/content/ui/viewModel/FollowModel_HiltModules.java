package com.dorriza.content.ui.viewModel;

public final class FollowModel_HiltModules {
  private FollowModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of FollowModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.viewModel.FollowModel";
    }
  }
}
