package com.dorriza.content.ui.dialog.reply;

/**
 * The fragment's component is cast to this to inject a CtReplyDialog.
 */
public interface CtReplyDialog_GeneratedInjector {
  void injectCtReplyDialog(CtReplyDialog ctReplyDialog);
}
