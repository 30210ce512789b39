package com.dorriza.pcba.im.ui.fragment;

/**
 * Hilt_MessageFragment casts its component to this type before injecting itself.
 */
public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment fragment);
}
