/*
 * Abstract binding for one topic item: it exposes the root FrameLayout and a bindable topic that
 * setTopic writes.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.Topic;

/**
 * Base for content_view_item_topic: one topic chip.
 */
public abstract class ContentViewItemTopicBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    @Bindable
    public Topic topic;

    protected ContentViewItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * No getter is declared, so the topic is read from the public field.
     */
    public abstract void setTopic(Topic topic);
}
