package com.dorriza.pcba.content.ui.item;

public final class LongVideoItem_MembersInjector {
  /**
   * Assigns the field directly, so userInfo must be visible from this package.
   */
  public static void injectLongVideoItemFields(LongVideoItem instance, String userInfo) {
    instance.userInfo = userInfo;
  }
}
