/*
 * An abstract binding for the tab-and-pager activity layout. It holds the ViewPager and the
 * TabLayout, and passes the root and local field count up to ViewDataBinding.
 */
package com.dorriza.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base for activity_base_viewpager: the tab strip and the ViewPager below it, with no variables.
 */
public abstract class ActivityBaseViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabs;

    /**
     * A subclass supplies the views in the same order as the fields, after the component, root and
     * field count that ViewDataBinding needs.
     */
    protected ActivityBaseViewpagerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , ViewPager pager
            , TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
    }
}
