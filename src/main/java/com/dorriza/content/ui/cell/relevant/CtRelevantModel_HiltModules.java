package com.dorriza.content.ui.cell.relevant;

public final class CtRelevantModel_HiltModules {
  private CtRelevantModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of CtRelevantModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.cell.relevant.CtRelevantModel";
    }
  }
}
