package com.dorriza.app.ui.fragment.setting;

public final class AppSettingModel_HiltModules {
  private AppSettingModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of AppSettingModel.
     */
    public static String provide() {
      return "com.dorriza.app.ui.fragment.setting.AppSettingModel";
    }
  }
}
