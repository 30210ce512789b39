/*
 * Supplies the fully qualified name of UserInfoModel as a constant string.
 */
package com.dorriza.pcba.content.ui.fragment.user;

public final class UserInfoModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.pcba.content.ui.fragment.user.UserInfoModel";
  }
}
