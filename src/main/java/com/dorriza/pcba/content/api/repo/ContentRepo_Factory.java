package com.dorriza.pcba.content.api.repo;

import android.content.Context;

public final class ContentRepo_Factory {
  /**
   * Each call builds a new ContentRepo on the given context; its members are injected afterwards.
   */
  public static ContentRepo newInstance(Context context) {
    return new ContentRepo(context);
  }
}
