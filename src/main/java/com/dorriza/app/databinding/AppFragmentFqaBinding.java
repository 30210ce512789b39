/*
 * Exposes the help screen's ExpandableListView as a final field. The concrete subclass finds it,
 * and the constructor stores it with the base binding state.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_fragment_fqa: the help list (topics, their questions and answers).
 */
public abstract class AppFragmentFqaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ExpandableListView helpList;

    protected AppFragmentFqaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.ExpandableListView helpList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpList = helpList;
    }
}
