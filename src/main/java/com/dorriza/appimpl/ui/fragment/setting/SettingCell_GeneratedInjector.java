/*
 * Contract that the Hilt component object must implement so SettingCell can be injected.
 */
package com.dorriza.appimpl.ui.fragment.setting;

public interface SettingCell_GeneratedInjector {
  void injectSettingCell2(SettingCell cell);
}
