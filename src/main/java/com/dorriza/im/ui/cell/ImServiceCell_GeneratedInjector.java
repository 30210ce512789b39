package com.dorriza.im.ui.cell;

/**
 * Hilt_ImServiceCell casts its component to this type before injecting itself.
 */
public interface ImServiceCell_GeneratedInjector {
  void injectImServiceCell(ImServiceCell imServiceCell);
}
