/*
 * Abstract binding for a topic sort tab, with no view fields and a bindable mTopicTab written by
 * setTopicTab.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.TopicTab;

/**
 * Base for content_view_item_topic_tab: one sort tab of a topic page.
 */
public abstract class ContentViewItemTopicTabBinding extends ViewDataBinding {
    /**
     * The field keeps its m prefix while the setter is named setTopicTab; no getter is declared.
     */
    @Bindable
    public TopicTab mTopicTab;

    protected ContentViewItemTopicTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTopicTab(TopicTab topicTab);
}
