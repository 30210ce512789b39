package com.dorriza.content.ui.cell.category;

public final class ContentCategoryModel_HiltModules {
  private ContentCategoryModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of ContentCategoryModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.cell.category.ContentCategoryModel";
    }
  }
}
