package com.dorriza.pcba.content.ui.fragment.comment;

/**
 * Hilt_CommentDetailFragment casts its component to this type to inject a CommentDetailFragment.
 */
public interface CommentDetailFragment_GeneratedInjector {
  void injectCommentDetailFragment(CommentDetailFragment commentDetailFragment);
}
