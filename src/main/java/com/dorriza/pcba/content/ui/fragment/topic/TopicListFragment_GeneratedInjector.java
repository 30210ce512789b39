/*
 * Declares the one method that injects dependencies into a TopicListFragment.
 */
package com.dorriza.pcba.content.ui.fragment.topic;

public interface TopicListFragment_GeneratedInjector {
    void injectTopicListFragment(TopicListFragment topicListFragment);
}
