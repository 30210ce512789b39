/*
 * Holds the answer TextView and the Help model for one help-answer row. The subclass implements
 * setItem to store the model and queue a rebind, while getItem here only returns what was last
 * stored.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_view_item_help_sub_child: the answer to a question.
 */
public abstract class AppViewItemHelpSubChildBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView helpContent;

    /**
     * Null is allowed; binding then clears the answer text.
     */
    @Bindable
    protected com.dorriza.app.model.Help mItem;

    protected AppViewItemHelpSubChildBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView helpContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpContent = helpContent;
    }

    public abstract void setItem(@Nullable com.dorriza.app.model.Help item);

    @Nullable
    public com.dorriza.app.model.Help getItem() {
        return mItem;
    }
}
