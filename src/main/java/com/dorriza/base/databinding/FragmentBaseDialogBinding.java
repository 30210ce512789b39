/*
 * An abstract binding for the base dialog layout. It keeps the FrameLayout that receives the
 * dialog content, and forwards the root and field count to ViewDataBinding.
 */
package com.dorriza.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for fragment_base_dialog: the root FrameLayout that holds the dialog's content.
 */
public abstract class FragmentBaseDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * A subclass passes the root FrameLayout it found in the inflated view.
     */
    protected FragmentBaseDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , FrameLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
