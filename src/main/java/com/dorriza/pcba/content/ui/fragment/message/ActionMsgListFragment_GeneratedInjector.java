/*
 * Declares the single callback that fills an ActionMsgListFragment with its dependencies.
 */
package com.dorriza.pcba.content.ui.fragment.message;

public interface ActionMsgListFragment_GeneratedInjector {
  void injectActionMsgListFragment(ActionMsgListFragment actionMsgListFragment);
}
