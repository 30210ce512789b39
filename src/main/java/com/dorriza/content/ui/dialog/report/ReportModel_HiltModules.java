package com.dorriza.content.ui.dialog.report;

public final class ReportModel_HiltModules {
  private ReportModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of ReportModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.dialog.report.ReportModel";
    }
  }
}
