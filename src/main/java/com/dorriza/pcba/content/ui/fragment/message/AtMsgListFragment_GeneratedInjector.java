/*
 * Declares the single callback that fills an AtMsgListFragment with its dependencies.
 */
package com.dorriza.pcba.content.ui.fragment.message;

public interface AtMsgListFragment_GeneratedInjector {
  void injectAtMsgListFragment(AtMsgListFragment atMsgListFragment);
}
