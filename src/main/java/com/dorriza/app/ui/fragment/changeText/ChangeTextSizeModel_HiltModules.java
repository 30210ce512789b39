package com.dorriza.app.ui.fragment.changeText;

public final class ChangeTextSizeModel_HiltModules {
  private ChangeTextSizeModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of ChangeTextSizeModel.
     */
    public static String provide() {
      return "com.dorriza.app.ui.fragment.changeText.ChangeTextSizeModel";
    }
  }
}
