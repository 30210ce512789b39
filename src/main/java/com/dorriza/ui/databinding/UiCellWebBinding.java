/*
 * Abstract binding for the web cell layout. It holds no view fields and only passes its arguments
 * to ViewDataBinding.
 */
package com.dorriza.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for ui_cell_web.
 */
public abstract class UiCellWebBinding extends ViewDataBinding {
    protected UiCellWebBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
