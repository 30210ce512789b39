/*
 * Fills UpgradleDialog.upgradleManager from a Provider. create builds the injector, and
 * injectMembers takes one value from the provider per instance and passes it to the static
 * injectUpgradleManager, which assigns the field.
 */
package com.dorriza.app.ui.upgradle;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpgradleDialog_MembersInjector implements MembersInjector<UpgradleDialog> {
  private final Provider<UpgradleManager> upgradleManagerProvider;

  public UpgradleDialog_MembersInjector(Provider<UpgradleManager> upgradleManagerProvider) {
    this.upgradleManagerProvider = upgradleManagerProvider;
  }

  public static MembersInjector<UpgradleDialog> create(Provider<UpgradleManager> upgradleManagerProvider) {
    return new UpgradleDialog_MembersInjector(upgradleManagerProvider);
  }

  @Override
  public void injectMembers(UpgradleDialog instance) {
    // The provider is asked again on every call, so whether instances share one manager depends on
    // its binding.
    injectUpgradleManager(instance, upgradleManagerProvider.get());
  }

  public static void injectUpgradleManager(UpgradleDialog instance, UpgradleManager upgradleManager) {
    instance.upgradleManager = upgradleManager;
  }
}
