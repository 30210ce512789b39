/*
 * Abstract binding for the main drawer layout. It holds six non-null view references that a
 * subclass resolves and passes to the constructor, which stores them after the base
 * ViewDataBinding setup.
 */
package com.dorriza.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.dorriza.ui.widget.TouchViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Base for ui_activity_base_main: the drawer page with the pager, the bottom tabs, the bottom cover, the scrim and the drawer
 */
public abstract class UiActivityBaseMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomCover;

    @NonNull
    public final TabLayout bottomNav;

    @NonNull
    public final FrameLayout draw;

    /**
     * In UiActivityBaseMainBindingImpl this is the root view, taken from slot 0 of the bindings
     * array.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final View scrim;

    @NonNull
    public final TouchViewPager viewPager;

    /**
     * _localFieldCount is forwarded unchanged. The view fields are final, so the set of views is
     * fixed for the binding's life.
     */
    protected UiActivityBaseMainBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , FrameLayout bottomCover
            , TabLayout bottomNav
            , FrameLayout draw
            , DrawerLayout drawerLayout
            , View scrim
            , TouchViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCover = bottomCover;
        this.bottomNav = bottomNav;
        this.draw = draw;
        this.drawerLayout = drawerLayout;
        this.scrim = scrim;
        this.viewPager = viewPager;
    }
}
