package com.dorriza.ui.dialog.action;

/**
 * Hilt_ActionDialog casts its component to this type before injecting itself.
 */
public interface ActionDialog_GeneratedInjector {
  void injectWeChatShareDialog(ActionDialog actionDialog);
}
