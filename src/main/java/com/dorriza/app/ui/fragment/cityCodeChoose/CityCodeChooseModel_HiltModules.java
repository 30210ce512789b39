package com.dorriza.app.ui.fragment.cityCodeChoose;

public final class CityCodeChooseModel_HiltModules {
  private CityCodeChooseModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of CityCodeChooseModel.
     */
    public static String provide() {
      return "com.dorriza.app.ui.fragment.cityCodeChoose.CityCodeChooseModel";
    }
  }
}
