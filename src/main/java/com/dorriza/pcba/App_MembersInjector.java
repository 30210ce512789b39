/*
 * Writes dependencies into App's fields during injection; the fields must therefore stay visible
 * within this package.
 */
package com.dorriza.pcba;

import com.dorriza.base.power.share.ShareHandler;

public final class App_MembersInjector {
  /**
   * Assigns the argument as given, with no null check, so a null stays null in the field.
   */
  public static void setShareHandler(App instance, ShareHandler shareHandler) {
    instance.shareHandler = shareHandler;
  }

  /**
   * Takes the same type as the setter above, so the separate method name is the only thing that
   * keeps the two fields apart.
   */
  public static void setWxShareHandler(App instance, ShareHandler wxShareHandler) {
    instance.wxShareHandler = wxShareHandler;
  }
}
