/*
 * Holds the group header's letter TextView and the plain String it displays. The subclass's
 * setItem stores the string and schedules a rebind, and getItem hands back the stored value.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_view_item_city_group: the index letter of a group of countries.
 */
public abstract class AppViewItemCityGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView groupLetter;

    /**
     * A bare String rather than a model object, so the header text is the item itself, with no
     * getter call.
     */
    @Bindable
    protected java.lang.String mItem;

    protected AppViewItemCityGroupBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView groupLetter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupLetter = groupLetter;
    }

    public abstract void setItem(@Nullable java.lang.String item);

    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }
}
