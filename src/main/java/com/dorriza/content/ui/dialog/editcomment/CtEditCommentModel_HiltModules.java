package com.dorriza.content.ui.dialog.editcomment;

public final class CtEditCommentModel_HiltModules {
  private CtEditCommentModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of CtEditCommentModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.dialog.editcomment.CtEditCommentModel";
    }
  }
}
