/*
 * Exposes the module grid's RecyclerView as a final field. A concrete subclass supplies it to the
 * constructor, which stores it with the base binding state.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_cell_module: the grid of modules.
 */
public abstract class AppCellModuleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView moduleList;

    protected AppCellModuleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView moduleList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleList = moduleList;
    }
}
