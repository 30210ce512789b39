/*
 * Assigns the given ShareApi directly to a MoreDialog's shareApi field, without checks.
 */
package com.dorriza.pcba.ui.dialog;

import com.dorriza.base.power.share.ShareApi;

public final class MoreDialog_MembersInjector {
  public static void injectShareApi(MoreDialog instance, ShareApi shareApi) {
    instance.shareApi = shareApi;
  }
}
