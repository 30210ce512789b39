package com.dorriza.pcba.im.ui.fragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of NotificationSettingFragment. Its parent is already a Hilt fragment (component, wrapped context, attach), so
 * only the injection is its own: once, through this fragment's injector.
 */
public abstract class Hilt_NotificationSettingFragment extends com.dorriza.im.ui.fragment.pushSetting.PushSettingFragment {
  public boolean injected2 = false;

  @Override
  public void inject() {
    if (!injected2) {
      injected2 = true;
      ((NotificationSettingFragment_GeneratedInjector) generatedComponent()).injectNotificationSettingFragment2(UnsafeCasts.<NotificationSettingFragment>unsafeCast(this));
    }
  }
}
