/*
 * Contract the component implements; Hilt_TopicCell calls injectTopicCell once, on attach.
 */
package com.dorriza.pcba.content.ui.cell;

public interface TopicCell_GeneratedInjector {
  void injectTopicCell(TopicCell topicCell);
}
