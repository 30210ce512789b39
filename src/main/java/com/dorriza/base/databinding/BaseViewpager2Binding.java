/*
 * An abstract binding for the fragment pager layout. It holds the ViewPager2 and the TabLayout
 * above it, and passes the root and local field count up to ViewDataBinding.
 */
package com.dorriza.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base for fragment_base_viewpager2: the tab strip and the ViewPager2 below it, with no variables.
 */
public abstract class BaseViewpager2Binding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabs;

    /**
     * A subclass supplies the pager before the tabs, matching the parameter order, after the
     * arguments that ViewDataBinding needs.
     */
    protected BaseViewpager2Binding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , ViewPager2 pager
            , TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
    }
}
