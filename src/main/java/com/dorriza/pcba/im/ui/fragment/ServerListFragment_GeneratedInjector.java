package com.dorriza.pcba.im.ui.fragment;

/**
 * Hilt_ServerListFragment casts its component to this type before injecting itself.
 */
public interface ServerListFragment_GeneratedInjector {
  void injectServerListFragment(ServerListFragment fragment);
}
