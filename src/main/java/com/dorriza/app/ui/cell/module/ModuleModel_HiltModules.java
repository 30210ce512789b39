package com.dorriza.app.ui.cell.module;

public final class ModuleModel_HiltModules {
  private ModuleModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of ModuleModel.
     */
    public static String provide() {
      return "com.dorriza.app.ui.cell.module.ModuleModel";
    }
  }
}
