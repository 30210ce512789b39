package com.dorriza.content.ui.fragment.message;

/**
 * The fragment's component is cast to this to inject a CtActionMsgListFragment.
 */
public interface CtActionMsgListFragment_GeneratedInjector {
  void injectCtActionMsgListFragment(CtActionMsgListFragment ctActionMsgListFragment);
}
