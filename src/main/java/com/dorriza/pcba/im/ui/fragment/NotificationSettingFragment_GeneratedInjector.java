package com.dorriza.pcba.im.ui.fragment;

/**
 * Hilt_NotificationSettingFragment casts its component to this type before injecting itself.
 */
public interface NotificationSettingFragment_GeneratedInjector {
  void injectNotificationSettingFragment2(NotificationSettingFragment fragment);
}
