package com.dorriza.app.ui.cell.bam;

public final class AppBothModel_HiltModules {
  private AppBothModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of AppBothModel.
     */
    public static String provide() {
      return "com.dorriza.app.ui.cell.bam.AppBothModel";
    }
  }
}
