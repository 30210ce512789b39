package com.dorriza.im.ui.fragment.chat;

/**
 * Hilt_ImChatFragment casts its component to this type before injecting itself.
 */
public interface ImChatFragment_GeneratedInjector {
  void injectImChatFragment(ImChatFragment imChatFragment);
}
