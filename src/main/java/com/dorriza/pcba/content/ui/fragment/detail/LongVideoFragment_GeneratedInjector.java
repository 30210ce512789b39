package com.dorriza.pcba.content.ui.fragment.detail;

public interface LongVideoFragment_GeneratedInjector {
  /**
   * Hilt_LongVideoFragment casts its component to this type and passes it a LongVideoFragment to
   * inject.
   */
  void injectLongVideoFragment2(LongVideoFragment longVideoFragment);
}
