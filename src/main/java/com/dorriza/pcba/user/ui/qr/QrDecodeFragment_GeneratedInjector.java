package com.dorriza.pcba.user.ui.qr;

/**
 * Hilt_QrDecodeFragment casts its component to this type before injecting itself.
 */
public interface QrDecodeFragment_GeneratedInjector {
  void injectQrDecodeFragment(QrDecodeFragment qrDecodeFragment);
}
