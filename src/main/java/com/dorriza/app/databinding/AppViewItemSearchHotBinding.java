/*
 * Holds the TextView for one hot keyword and its String value. The subclass implements setItem,
 * and getItem only reads back the stored value.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_view_item_search_hot: a hot keyword.
 */
public abstract class AppViewItemSearchHotBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView hotText;

    /**
     * Null is accepted and leaves the keyword text empty when bound.
     */
    @Bindable
    protected java.lang.String mItem;

    protected AppViewItemSearchHotBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView hotText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotText = hotText;
    }

    public abstract void setItem(@Nullable java.lang.String item);

    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }
}
