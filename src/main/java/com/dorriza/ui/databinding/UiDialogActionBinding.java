/*
 * Abstract binding for the dialog action layout. It names no views and forwards its three
 * constructor arguments to ViewDataBinding.
 */
package com.dorriza.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for ui_dialog_action.
 */
public abstract class UiDialogActionBinding extends ViewDataBinding {
    protected UiDialogActionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
