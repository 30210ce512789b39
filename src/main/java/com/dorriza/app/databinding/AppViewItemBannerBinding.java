/*
 * Holds a banner item's name TextView and the Category bound to it. setItem is abstract so the
 * subclass can flag the change and schedule a rebind, while getItem just returns the stored value.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_view_item_banner: one banner, showing its name.
 */
public abstract class AppViewItemBannerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bannerName;

    /**
     * Marked bindable so the subclass's setItem can announce changes under the item id.
     */
    @Bindable
    protected com.dorriza.app.model.Category mItem;

    protected AppViewItemBannerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView bannerName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerName = bannerName;
    }

    public abstract void setItem(@Nullable com.dorriza.app.model.Category item);

    @Nullable
    public com.dorriza.app.model.Category getItem() {
        return mItem;
    }
}
