package com.dorriza.im.ui.fragment.chat;

public final class ImChatModel_HiltModules {
  private ImChatModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of ImChatModel.
     */
    public static String provide() {
      return "com.dorriza.im.ui.fragment.chat.ImChatModel";
    }
  }
}
