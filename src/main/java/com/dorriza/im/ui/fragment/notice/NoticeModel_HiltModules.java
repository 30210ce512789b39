package com.dorriza.im.ui.fragment.notice;

public final class NoticeModel_HiltModules {
  private NoticeModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of NoticeModel.
     */
    public static String provide() {
      return "com.dorriza.im.ui.fragment.notice.NoticeModel";
    }
  }
}
