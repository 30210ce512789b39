/*
 * Abstract base for the long video item binding; it declares no views or variables and only
 * forwards the component, root view and field count to ViewDataBinding.
 */
package com.dorriza.pcba.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemLongVideoBinding extends ViewDataBinding {
    public ViewItemLongVideoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
