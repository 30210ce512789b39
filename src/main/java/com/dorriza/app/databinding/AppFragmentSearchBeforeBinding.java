/*
 * Exposes the views of the pre-search screen as final fields: the clear-history TextView and two
 * RecyclerViews, one for past searches and one for hot searches. A concrete subclass finds them
 * and passes them in the order of the constructor's parameters, which are stored as given.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_fragment_search_before: search history with its clear button, and hot searches.
 */
public abstract class AppFragmentSearchBeforeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView clearHistory;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hotList;

    protected AppFragmentSearchBeforeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView clearHistory
            , androidx.recyclerview.widget.RecyclerView historyList
            , androidx.recyclerview.widget.RecyclerView hotList
    ) {
        // The Impl passes 0 here because nothing on this screen is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearHistory = clearHistory;
        this.historyList = historyList;
        this.hotList = hotList;
    }
}
