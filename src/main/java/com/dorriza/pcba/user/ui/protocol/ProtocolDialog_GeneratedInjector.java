package com.dorriza.pcba.user.ui.protocol;

/**
 * Hilt_ProtocolDialog casts its component to this type before injecting itself.
 */
public interface ProtocolDialog_GeneratedInjector {
  void injectProtocolDialog(ProtocolDialog protocolDialog);
}
