/*
 * Contract that the Hilt component object must implement so PrivateSettingFragment can be
 * injected.
 */
package com.dorriza.appimpl.ui.fragment.setting.privatesetting;

public interface PrivateSettingFragment_GeneratedInjector {
  void injectPrivateSettingFragment(PrivateSettingFragment fragment);
}
