/*
 * Stores the given RequestHandler in a SettingCell's handler field, passing any value, null
 * included, through unchanged.
 */
package com.dorriza.appimpl.ui.fragment.setting;

import com.dorriza.base.di.dataRequest.RequestHandler;

public final class SettingCell_MembersInjector {
  public static void injectRequestHandler(SettingCell instance, RequestHandler requestHandler) {
    instance.handler = requestHandler;
  }
}
