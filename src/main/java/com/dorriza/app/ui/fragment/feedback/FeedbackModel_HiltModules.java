package com.dorriza.app.ui.fragment.feedback;

public final class FeedbackModel_HiltModules {
  private FeedbackModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of FeedbackModel.
     */
    public static String provide() {
      return "com.dorriza.app.ui.fragment.feedback.FeedbackModel";
    }
  }
}
