package com.dorriza.pcba.im.ui.fragment;

/**
 * Hilt_ChatFragment casts its component to this type before injecting itself.
 */
public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment fragment);
}
