package com.dorriza.content.ui.fragment.category;

public final class CategoryListModel_HiltModules {
  private CategoryListModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of CategoryListModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.fragment.category.CategoryListModel";
    }
  }
}
