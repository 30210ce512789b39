package com.dorriza.app.ui.cell.banner;

public final class BannerModel_HiltModules {
  private BannerModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of BannerModel.
     */
    public static String provide() {
      return "com.dorriza.app.ui.cell.banner.BannerModel";
    }
  }
}
