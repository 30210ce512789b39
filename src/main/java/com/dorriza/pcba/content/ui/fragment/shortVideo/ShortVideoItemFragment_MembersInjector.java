package com.dorriza.pcba.content.ui.fragment.shortVideo;

import com.dorriza.pcba.content.player.JEPlayer;

public final class ShortVideoItemFragment_MembersInjector {
  /**
   * Writes the field directly, so jePlayer must stay non-private. It is null until injection runs
   * during onAttach.
   */
  public static void injectJePlayer(ShortVideoItemFragment instance, JEPlayer player) {
    instance.jePlayer = player;
  }
}
