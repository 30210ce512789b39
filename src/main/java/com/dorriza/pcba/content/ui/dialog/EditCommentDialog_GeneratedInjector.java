/*
 * Declares the method a Hilt component calls to inject an EditCommentDialog.
 */
package com.dorriza.pcba.content.ui.dialog;

public interface EditCommentDialog_GeneratedInjector {
  void injectEditCommentDialog(EditCommentDialog editCommentDialog);
}
