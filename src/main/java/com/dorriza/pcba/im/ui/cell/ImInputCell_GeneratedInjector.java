package com.dorriza.pcba.im.ui.cell;

/**
 * Hilt_ImInputCell casts its component to this type before injecting itself.
 */
public interface ImInputCell_GeneratedInjector {
  void injectImInputCell(ImInputCell cell);
}
