package com.dorriza.content.ui.fragment.topic;

public final class CtTopicModel_HiltModules {
  private CtTopicModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of CtTopicModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.fragment.topic.CtTopicModel";
    }
  }
}
