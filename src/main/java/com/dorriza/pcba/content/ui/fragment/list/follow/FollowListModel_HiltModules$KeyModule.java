/*
 * Supplies a fixed string key naming FollowListModel by its fully qualified class name.
 */
package com.dorriza.pcba.content.ui.fragment.list.follow;

public final class FollowListModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.pcba.content.ui.fragment.list.follow.FollowListModel";
  }
}
