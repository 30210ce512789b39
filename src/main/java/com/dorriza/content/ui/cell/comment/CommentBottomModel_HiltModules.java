package com.dorriza.content.ui.cell.comment;

public final class CommentBottomModel_HiltModules {
  private CommentBottomModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of CommentBottomModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.cell.comment.CommentBottomModel";
    }
  }
}
