/*
 * Sets the injected UpgradleManager field on an AppSettingFragment. injectMembers takes one
 * instance from the provider on each call and passes it to the static setter, which can also be
 * called directly with an instance already at hand.
 */
package com.dorriza.app.ui.fragment.setting;

import com.dorriza.app.ui.upgradle.UpgradleManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppSettingFragment_MembersInjector implements MembersInjector<AppSettingFragment> {
  private final Provider<UpgradleManager> upgradleManagerProvider;

  public AppSettingFragment_MembersInjector(Provider<UpgradleManager> upgradleManagerProvider) {
    this.upgradleManagerProvider = upgradleManagerProvider;
  }

  public static MembersInjector<AppSettingFragment> create(Provider<UpgradleManager> upgradleManagerProvider) {
    return new AppSettingFragment_MembersInjector(upgradleManagerProvider);
  }

  @Override
  public void injectMembers(AppSettingFragment instance) {
    injectUpgradleManager(instance, upgradleManagerProvider.get());
  }

  public static void injectUpgradleManager(AppSettingFragment instance, UpgradleManager upgradleManager) {
    // Writes the lateinit property's field directly, so that field must be reachable from this
    // class.
    instance.upgradleManager = upgradleManager;
  }
}
