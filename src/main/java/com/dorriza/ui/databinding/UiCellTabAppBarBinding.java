/*
 * Abstract binding for the tab bar cell layout. It holds the tab bar and the pager that
 * TabAppBarCell hands to its mediator. The static inflate builds it from this layout through
 * inflateInternal with no binding component.
 */
package com.dorriza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dorriza.ui.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base for ui_cell_tab_app_bar: the tab bar above its pages
 */
public abstract class UiCellTabAppBarBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected UiCellTabAppBarBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static UiCellTabAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller adds the root to the container itself; TabAppBarCell
        // does this by returning the root from onCreateView.
        return ViewDataBinding.<UiCellTabAppBarBinding>inflateInternal(inflater, R.layout.ui_cell_tab_app_bar, root, attachToRoot, null);
    }
}
