package com.dorriza.im.ui.fragment.pushSetting;

public final class PushSettingModel_HiltModules {
  private PushSettingModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of PushSettingModel.
     */
    public static String provide() {
      return "com.dorriza.im.ui.fragment.pushSetting.PushSettingModel";
    }
  }
}
