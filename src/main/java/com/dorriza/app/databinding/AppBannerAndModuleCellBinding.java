/*
 * Gives typed access to the two FrameLayouts of the banner-and-module cell, which the generated
 * implementation passes to the constructor.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_banner_and_module_cell: the containers of the banner cell and the module cell.
 */
public abstract class AppBannerAndModuleCellBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout bannerLayout;

    @NonNull
    public final android.widget.FrameLayout moduleLayout;

    /**
     * The order, bannerLayout then moduleLayout, matches slots 1 and 2 of the implementation's
     * bindings array.
     */
    protected AppBannerAndModuleCellBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.FrameLayout bannerLayout
            , android.widget.FrameLayout moduleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.moduleLayout = moduleLayout;
    }
}
