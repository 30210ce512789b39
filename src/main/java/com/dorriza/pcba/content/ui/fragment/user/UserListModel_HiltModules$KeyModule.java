/*
 * Supplies the fully qualified name of UserListModel as a constant string.
 */
package com.dorriza.pcba.content.ui.fragment.user;

public final class UserListModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.pcba.content.ui.fragment.user.UserListModel";
  }
}
