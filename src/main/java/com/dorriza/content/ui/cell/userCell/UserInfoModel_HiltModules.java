package com.dorriza.content.ui.cell.userCell;

public final class UserInfoModel_HiltModules {
  private UserInfoModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of UserInfoModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.cell.userCell.UserInfoModel";
    }
  }
}
