/*
 * Declares the single callback that fills a CommentMsgListFragment with its dependencies.
 */
package com.dorriza.pcba.content.ui.fragment.message;

public interface CommentMsgListFragment_GeneratedInjector {
  void injectCommentMsgListFragment(CommentMsgListFragment commentMsgListFragment);
}
