/*
 * An abstract binding for the network error layout. It exposes the error TextView and forwards the
 * root and field count to ViewDataBinding.
 */
package com.dorriza.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for view_network_error: the error message text, with no variables.
 */
public abstract class ViewNetworkErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvError;

    /**
     * A subclass passes the TextView it found at the tvError id.
     */
    protected ViewNetworkErrorBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , TextView tvError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvError = tvError;
    }
}
