package com.dorriza.content.ui.dialog.reply;

public final class CtReplyModel_HiltModules {
  private CtReplyModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of CtReplyModel.
     */
    public static String provide() {
      return "com.dorriza.content.ui.dialog.reply.CtReplyModel";
    }
  }
}
