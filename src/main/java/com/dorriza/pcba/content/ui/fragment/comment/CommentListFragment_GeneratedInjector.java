package com.dorriza.pcba.content.ui.fragment.comment;

/**
 * Hilt_CommentListFragment casts its component to this type to inject a CommentListFragment.
 */
public interface CommentListFragment_GeneratedInjector {
  void injectCommentListFragment(CommentListFragment commentListFragment);
}
