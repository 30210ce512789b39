/*
 * A static setter writes the TopicDecor into CtTopicFragment.decor, which onPublish uses to format
 * the topic.
 */
package com.dorriza.content.ui.fragment.topic;

import com.dorriza.content.model.TopicDecor;

/**
 * Sets CtTopicFragment's injected fields.
 */
public final class CtTopicFragment_MembersInjector {
  private CtTopicFragment_MembersInjector() {
  }

  public static void injectDecor(CtTopicFragment instance, TopicDecor decor) {
    instance.decor = decor;
  }
}
