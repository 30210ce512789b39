package com.dorriza.pcba.content.api.repo;

public final class ContentRepo_MembersInjector {
  /**
   * Writes the login user id straight into the repo's userId field (it keys the recommend cache).
   */
  public static void injectMLoginToken(ContentRepo instance, String mLoginToken) {
    instance.userId = mLoginToken;
  }
}
