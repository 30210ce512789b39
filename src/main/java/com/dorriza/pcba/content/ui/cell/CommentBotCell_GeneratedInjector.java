/*
 * Contract the component implements; Hilt_CommentBotCell calls injectCommentBotCell once, on
 * attach.
 */
package com.dorriza.pcba.content.ui.cell;

public interface CommentBotCell_GeneratedInjector {
  void injectCommentBotCell(CommentBotCell commentBotCell);
}
