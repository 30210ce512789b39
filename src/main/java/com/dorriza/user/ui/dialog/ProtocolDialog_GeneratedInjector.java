package com.dorriza.user.ui.dialog;

/**
 * Hilt_ProtocolDialog casts its component to this type before injecting itself.
 */
public interface ProtocolDialog_GeneratedInjector {
  void injectProtocolDialog2(ProtocolDialog protocolDialog);
}
