package com.dorriza.content.ui.fragment.comment;

/**
 * The fragment's component is cast to this to inject a CtCommentListFragment.
 */
public interface CtCommentListFragment_GeneratedInjector {
  void injectCtCommentListFragment(CtCommentListFragment ctCommentListFragment);
}
