package com.dorriza.pcba.content.ui.fragment.detail;

import com.dorriza.pcba.content.player.JEPlayer;

public final class LongVideoFragment_MembersInjector {
  /**
   * Assigns the jePlayer field directly, so that field must not be private.
   */
  public static void injectJePlayer(LongVideoFragment instance, JEPlayer player) {
    instance.jePlayer = player;
  }
}
