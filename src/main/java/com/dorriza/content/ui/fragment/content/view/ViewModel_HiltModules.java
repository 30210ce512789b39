package com.dorriza.content.ui.fragment.content.view;

public final class ViewModel_HiltModules {
  private ViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of ViewModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.fragment.content.view.ViewModel";
    }
  }
}
