/*
 * Declares the one method that injects dependencies into a TopicDetailFragment.
 */
package com.dorriza.pcba.content.ui.fragment.topic;

public interface TopicDetailFragment_GeneratedInjector {
    void injectTopicDetailFragment2(TopicDetailFragment topicDetailFragment);
}
