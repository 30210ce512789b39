/*
 * Base binding for a layout that exposes no views and no variables; the subclass only keeps its
 * root and runs an empty bind.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_view_protocol, a layout with no bound views.
 */
public abstract class AppViewProtocolBinding extends ViewDataBinding {
    protected AppViewProtocolBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
