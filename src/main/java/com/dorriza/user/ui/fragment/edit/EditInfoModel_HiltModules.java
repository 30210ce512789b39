package com.dorriza.user.ui.fragment.edit;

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
      return "com.dorriza.user.ui.fragment.edit.EditInfoModel";
    }
  }
}
