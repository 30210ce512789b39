package com.dorriza.im.ui.fragment.pushSetting;

/**
 * Hilt_PushSettingFragment casts its component to this type before injecting itself.
 */
public interface PushSettingFragment_GeneratedInjector {
  void injectPushSettingFragment(PushSettingFragment pushSettingFragment);
}
