package com.dorriza.im.ui.fragment.session;

public final class SessionModel_HiltModules {
  private SessionModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of SessionModel.
     */
    public static String provide() {
      return "com.dorriza.im.ui.fragment.session.SessionModel";
    }
  }
}
