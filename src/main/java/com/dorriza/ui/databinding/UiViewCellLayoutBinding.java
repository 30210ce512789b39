/*
 * Abstract binding type for ui_view_cell_layout with no views or variables of its own; the
 * constructor passes its three arguments unchanged to ViewDataBinding.
 */
package com.dorriza.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for ui_view_cell_layout.
 */
public abstract class UiViewCellLayoutBinding extends ViewDataBinding {
    protected UiViewCellLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
