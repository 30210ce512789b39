package com.dorriza.app.ui.fragment.search;

public final class SearchModel_HiltModules {
  private SearchModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of SearchModel.
     */
    public static String provide() {
      return "com.dorriza.app.ui.fragment.search.SearchModel";
    }
  }
}
