/*
 * Declares the method a Hilt component uses to inject a LikeDialog.
 */
package com.dorriza.pcba.content.ui.dialog;

public interface LikeDialog_GeneratedInjector {
  void injectLikeDialog(LikeDialog likeDialog);
}
