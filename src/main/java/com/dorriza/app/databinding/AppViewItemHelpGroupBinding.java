/*
 * Holds a help topic row's title TextView and the Help it shows. setItem is left to the subclass,
 * which stores the value and schedules a rebind, while getItem returns what was last stored.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_view_item_help_group: a help topic.
 */
public abstract class AppViewItemHelpGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView helpGroupTitle;

    /**
     * Bindable so the subclass can signal changes to it under the item id.
     */
    @Bindable
    protected com.dorriza.app.model.Help mItem;

    protected AppViewItemHelpGroupBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView helpGroupTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpGroupTitle = helpGroupTitle;
    }

    public abstract void setItem(@Nullable com.dorriza.app.model.Help item);

    @Nullable
    public com.dorriza.app.model.Help getItem() {
        return mItem;
    }
}
