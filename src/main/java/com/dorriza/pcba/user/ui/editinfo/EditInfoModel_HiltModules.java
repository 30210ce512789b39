package com.dorriza.pcba.user.ui.editinfo;

public final class EditInfoModel_HiltModules {
  private EditInfoModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of EditInfoModel.
     */
    public static String provide() {
      return "com.dorriza.pcba.user.ui.editinfo.EditInfoModel";
    }
  }
}
