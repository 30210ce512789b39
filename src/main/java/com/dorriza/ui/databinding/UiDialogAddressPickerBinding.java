/*
 * Declares the abstract base type for the address picker layout binding; it adds no views or
 * fields and only forwards its arguments to ViewDataBinding.
 */
package com.dorriza.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for ui_dialog_address_picker.
 */
public abstract class UiDialogAddressPickerBinding extends ViewDataBinding {
    protected UiDialogAddressPickerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
