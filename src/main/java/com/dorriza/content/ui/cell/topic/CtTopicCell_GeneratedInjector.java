package com.dorriza.content.ui.cell.topic;

/**
 * The fragment's component is cast to this to inject a CtTopicCell.
 */
public interface CtTopicCell_GeneratedInjector {
  void injectCtTopicCell(CtTopicCell ctTopicCell);
}
