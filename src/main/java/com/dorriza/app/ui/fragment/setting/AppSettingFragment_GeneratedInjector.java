package com.dorriza.app.ui.fragment.setting;

/**
 * The fragment's component is cast to this to inject a AppSettingFragment.
 */
public interface AppSettingFragment_GeneratedInjector {
  void injectAppSettingFragment2(AppSettingFragment appSettingFragment);
}
