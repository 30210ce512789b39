/*
 * Contract the component implements; Hilt_CommentDetailCell calls injectCommentDetailCell once, on
 * attach.
 */
package com.dorriza.pcba.content.ui.cell;

public interface CommentDetailCell_GeneratedInjector {
  void injectCommentDetailCell(CommentDetailCell commentDetailCell);
}
