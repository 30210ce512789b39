/*
 * Abstract binding for the user info top layout that exposes one CellLayout, received as
 * cellLayout and stored as infoContent; the other arguments go unchanged to ViewDataBinding.
 */
package com.dorriza.pcba.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.cell.CellLayout;

public abstract class ViewUserInfoTopBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CellLayout infoContent;

    public ViewUserInfoTopBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                        , CellLayout cellLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.infoContent = cellLayout;

    }
}
