/*
 * Contract that the Hilt component object must implement so SettingFragment can be injected.
 */
package com.dorriza.appimpl.ui.fragment.setting;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment2(SettingFragment fragment);
}
