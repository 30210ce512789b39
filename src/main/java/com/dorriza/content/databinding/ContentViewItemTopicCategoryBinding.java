/*
 * Abstract binding for a topic category item with no view fields. The bindable topicCategory is
 * written by the abstract setTopicCategory and read back with getTopicCategory.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.TopicCategory;

/**
 * Base for content_view_item_topic_category: one topic category with icon and name.
 */
public abstract class ContentViewItemTopicCategoryBinding extends ViewDataBinding {
    /**
     * It is public, but assigning it directly skips setTopicCategory and so any rebind.
     */
    @Bindable
    public TopicCategory topicCategory;

    protected ContentViewItemTopicCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTopicCategory(TopicCategory topicCategory);

    public TopicCategory getTopicCategory() {
        return topicCategory;
    }
}
