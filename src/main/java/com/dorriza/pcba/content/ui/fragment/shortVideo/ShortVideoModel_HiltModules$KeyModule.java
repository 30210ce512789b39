/*
 * Supplies the fully qualified name of ShortVideoModel as a constant key string.
 */
package com.dorriza.pcba.content.ui.fragment.shortVideo;

public final class ShortVideoModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoModel";
  }
}
