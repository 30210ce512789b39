/*
 * Declares the method a Hilt component calls to inject a ReplyDialog.
 */
package com.dorriza.pcba.content.ui.dialog;

public interface ReplyDialog_GeneratedInjector {
  void injectReplyDialog(ReplyDialog replyDialog);
}
