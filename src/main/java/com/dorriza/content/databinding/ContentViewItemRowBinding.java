package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the plain content rows (comment, message, category, topic row, image, tab): no
 * variables; the list binds each row's views by id.
 */
public abstract class ContentViewItemRowBinding extends ViewDataBinding {
    protected ContentViewItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
