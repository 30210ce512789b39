/*
 * Exposes the banner ViewPager as a final field. A concrete subclass finds the pager and passes it
 * in, and the constructor stores it beside the base binding state.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_cell_banner: the pager that shows the banners.
 */
public abstract class AppCellBannerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager bannerPager;

    protected AppCellBannerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , androidx.viewpager.widget.ViewPager bannerPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPager = bannerPager;
    }
}
