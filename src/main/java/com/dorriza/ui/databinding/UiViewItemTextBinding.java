/*
 * Abstract binding type for ui_view_item_text that declares no views or variables and only
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.dorriza.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for ui_view_item_text.
 */
public abstract class UiViewItemTextBinding extends ViewDataBinding {
    protected UiViewItemTextBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
