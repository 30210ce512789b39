/*
 * Supplies the fully qualified name of ShortVideoListModel as a constant key string.
 */
package com.dorriza.pcba.content.ui.fragment.shortVideo;

public final class ShortVideoListModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoListModel";
  }
}
