/*
 * Declares the call that Hilt_ImServerFragment.inject() makes on its component.
 */
package com.dorriza.im.ui.fragment.server;

public interface ImServerFragment_GeneratedInjector {
  void injectImServerFragment(ImServerFragment imServerFragment);
}
