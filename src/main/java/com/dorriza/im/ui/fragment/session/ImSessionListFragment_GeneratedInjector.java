/*
 * Declares how the component injects an ImSessionListFragment instance.
 */
package com.dorriza.im.ui.fragment.session;

public interface ImSessionListFragment_GeneratedInjector {
  void injectImSessionListFragment(ImSessionListFragment imSessionListFragment);
}
