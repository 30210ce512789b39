/*
 * An abstract binding for the recycler layout. It exposes the RecyclerView and forwards the root
 * and field count to ViewDataBinding.
 */
package com.dorriza.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for view_recycler, whose only view is the RecyclerView root.
 */
public abstract class ViewRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A subclass passes the RecyclerView, which is also the root of the inflated view.
     */
    protected ViewRecyclerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
