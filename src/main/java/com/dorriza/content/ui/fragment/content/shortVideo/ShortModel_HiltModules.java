package com.dorriza.content.ui.fragment.content.shortVideo;

public final class ShortModel_HiltModules {
  private ShortModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of ShortModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.fragment.content.shortVideo.ShortModel";
    }
  }
}
