/*
 * Holds one help question's title TextView and the Help it comes from. The subclass's setItem
 * stores a new Help and schedules a rebind, and getItem returns the stored one, which may be null.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_view_item_help_child: a question of a help topic.
 */
public abstract class AppViewItemHelpChildBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView helpTitle;

    /**
     * Bindable so setItem can announce a change under the shared item id.
     */
    @Bindable
    protected com.dorriza.app.model.Help mItem;

    protected AppViewItemHelpChildBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView helpTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpTitle = helpTitle;
    }

    public abstract void setItem(@Nullable com.dorriza.app.model.Help item);

    @Nullable
    public com.dorriza.app.model.Help getItem() {
        return mItem;
    }
}
