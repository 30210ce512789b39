/*
 * Declares how the component injects an ImSessionPageFragment instance.
 */
package com.dorriza.im.ui.fragment.session;

public interface ImSessionPageFragment_GeneratedInjector {
  void injectImSessionPageFragment(ImSessionPageFragment imSessionPageFragment);
}
