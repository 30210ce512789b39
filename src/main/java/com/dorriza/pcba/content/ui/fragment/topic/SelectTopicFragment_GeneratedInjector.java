/*
 * Declares the one method that injects dependencies into a SelectTopicFragment.
 */
package com.dorriza.pcba.content.ui.fragment.topic;

public interface SelectTopicFragment_GeneratedInjector {
    void injectSelectTopicFragment(SelectTopicFragment selectTopicFragment);
}
