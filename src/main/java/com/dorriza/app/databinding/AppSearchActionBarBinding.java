/*
 * Holds the search bar's cancel TextView and keyword EditText as typed fields, so callers reach
 * both without findViewById; the concrete subclass finds them and passes them in.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_search_action_bar: the keyword box and the cancel button.
 */
public abstract class AppSearchActionBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView searchCancel;

    @NonNull
    public final android.widget.EditText searchEdit;

    /**
     * The arguments come cancel first, then the edit box, matching the subclass's slots 1 and 2.
     */
    protected AppSearchActionBarBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView searchCancel
            , android.widget.EditText searchEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchCancel = searchCancel;
        this.searchEdit = searchEdit;
    }
}
