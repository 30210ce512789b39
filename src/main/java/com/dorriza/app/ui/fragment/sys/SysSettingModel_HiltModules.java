package com.dorriza.app.ui.fragment.sys;

public final class SysSettingModel_HiltModules {
  private SysSettingModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of SysSettingModel.
     */
    public static String provide() {
      return "com.dorriza.app.ui.fragment.sys.SysSettingModel";
    }
  }
}
