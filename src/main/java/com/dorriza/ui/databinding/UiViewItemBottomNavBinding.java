/*
 * Abstract binding for one bottom-navigation tab. It holds the navText and unreadText views handed
 * in by the subclass constructor, along with the current NavData. Callers obtain an instance
 * through inflate and set data through setNavData, which the subclass implements so that it
 * schedules a rebind.
 */
package com.dorriza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dorriza.ui.model.NavData;
import com.dorriza.ui.R;

/**
 * Base for ui_view_item_bottom_nav: one bottom tab: its name and unread badge, from the navData variable
 */
public abstract class UiViewItemBottomNavBinding extends ViewDataBinding {
    @Bindable
    protected NavData mNavData;

    @NonNull
    public final TextView navText;

    @NonNull
    public final TextView unreadText;

    protected UiViewItemBottomNavBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , TextView navText
            , TextView unreadText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navText = navText;
        this.unreadText = unreadText;
    }

    @NonNull
    public static UiViewItemBottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.ui_view_item_bottom_nav with no DataBindingComponent, returning the
        // binding created for that layout.
        return ViewDataBinding.<UiViewItemBottomNavBinding>inflateInternal(inflater, R.layout.ui_view_item_bottom_nav, root, attachToRoot, null);
    }

    public abstract void setNavData(@Nullable NavData navData);

    @Nullable
    public NavData getNavData() {
        // Returns the last value stored by setNavData, or null before any has been set.
        return mNavData;
    }
}
