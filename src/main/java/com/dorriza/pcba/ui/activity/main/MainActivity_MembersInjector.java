/*
 * Static setters that write an UpgradleManager and a ShareApi straight into a MainActivity's
 * fields, one call per field. Neither setter checks its argument for null.
 */
package com.dorriza.pcba.ui.activity.main;

import com.dorriza.app.ui.upgradle.UpgradleManager;
import com.dorriza.base.power.share.ShareApi;

public final class MainActivity_MembersInjector {
  public static void injectUpgradleManager(MainActivity instance,
      UpgradleManager upgradleManager) {
    instance.upgradleManager = upgradleManager;
  }

  public static void injectShareApi(MainActivity instance, ShareApi shareApi) {
    instance.shareApi = shareApi;
  }
}
