/*
 * Holds a country row's calling-code and name TextViews plus the CountryCode they show. The
 * subclass implements setItem to store the value and schedule a rebind, and getItem returns
 * whatever was last stored, possibly null.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_view_item_city: a country or region and its calling code.
 */
public abstract class AppViewItemCityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cityCode;

    @NonNull
    public final android.widget.TextView cityName;

    /**
     * Bindable so that setItem's change notice under the item id reaches property listeners.
     */
    @Bindable
    protected com.dorriza.app.model.CountryCode mItem;

    protected AppViewItemCityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView cityCode
            , android.widget.TextView cityName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public abstract void setItem(@Nullable com.dorriza.app.model.CountryCode item);

    @Nullable
    public com.dorriza.app.model.CountryCode getItem() {
        return mItem;
    }
}
