/*
 * Abstract base for the date picker layout binding; it exposes no views and passes the component,
 * root and field count straight to ViewDataBinding.
 */
package com.dorriza.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for ui_dialog_date_picker.
 */
public abstract class UiDialogDatePickerBinding extends ViewDataBinding {
    protected UiDialogDatePickerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
