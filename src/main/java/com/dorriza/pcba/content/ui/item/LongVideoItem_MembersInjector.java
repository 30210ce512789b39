package com.dorriza.pcba.content.ui.item;

public final class LongVideoItem_MembersInjector {
  /**
   * Assigns the field directly, so selfId must be visible from this package.
   */
  public static void injectMLoginToken(LongVideoItem instance, String userInfo) {
    instance.selfId = userInfo;
  }
}
