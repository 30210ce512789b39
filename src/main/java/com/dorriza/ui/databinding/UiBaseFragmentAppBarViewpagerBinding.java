/*
 * Abstract binding for the app bar fragment layout with a pager. It declares no view fields and
 * passes its three arguments straight to ViewDataBinding.
 */
package com.dorriza.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for ui_base_fragment_app_bar_viewpager.
 */
public abstract class UiBaseFragmentAppBarViewpagerBinding extends ViewDataBinding {
    protected UiBaseFragmentAppBarViewpagerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
