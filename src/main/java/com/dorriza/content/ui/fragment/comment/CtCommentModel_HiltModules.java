package com.dorriza.content.ui.fragment.comment;

public final class CtCommentModel_HiltModules {
  private CtCommentModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of CtCommentModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.fragment.comment.CtCommentModel";
    }
  }
}
