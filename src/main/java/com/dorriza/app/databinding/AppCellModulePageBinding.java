/*
 * Base binding for a layout with no bound views. The constructor only forwards the component, root
 * and observable count to ViewDataBinding.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_cell_module_page, a layout with no bound views.
 */
public abstract class AppCellModulePageBinding extends ViewDataBinding {
    protected AppCellModulePageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
