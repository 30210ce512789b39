package com.dorriza.user.ui.fragment.qr;

public final class UserQrDecodeModel_HiltModules {
  private UserQrDecodeModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of UserQrDecodeModel.
     */
    public static String provide() {
      return "com.dorriza.user.ui.fragment.qr.UserQrDecodeModel";
    }
  }
}
