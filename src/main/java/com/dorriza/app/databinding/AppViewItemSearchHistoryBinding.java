/*
 * Holds the TextView for one previously searched keyword and the String it shows. The subclass
 * implements setItem, and getItem returns the last value stored.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_view_item_search_history: a keyword searched before.
 */
public abstract class AppViewItemSearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView historyText;

    /**
     * The keyword string itself is the bound item; null shows no text.
     */
    @Bindable
    protected java.lang.String mItem;

    protected AppViewItemSearchHistoryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView historyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyText = historyText;
    }

    public abstract void setItem(@Nullable java.lang.String item);

    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }
}
