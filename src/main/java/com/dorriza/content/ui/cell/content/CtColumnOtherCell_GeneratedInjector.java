package com.dorriza.content.ui.cell.content;

/**
 * The fragment's component is cast to this to inject a CtColumnOtherCell.
 */
public interface CtColumnOtherCell_GeneratedInjector {
  void injectCtColumnOtherCell(CtColumnOtherCell ctColumnOtherCell);
}
