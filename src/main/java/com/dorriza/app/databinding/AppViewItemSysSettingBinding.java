/*
 * Holds the name and value TextViews for one setting row and the SettingItem that feeds both. The
 * subclass implements setItem, and getItem returns the stored model or null.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_view_item_sys_setting: one value of a setting, its name and value.
 */
public abstract class AppViewItemSysSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView settingName;

    /**
     * Filled from SettingItem.getValue; empty when the item is null.
     */
    @NonNull
    public final android.widget.TextView settingValue;

    /**
     * Both texts are read from this one model in the same bind.
     */
    @Bindable
    protected com.dorriza.app.model.SettingItem mItem;

    protected AppViewItemSysSettingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView settingName
            , android.widget.TextView settingValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingName = settingName;
        this.settingValue = settingValue;
    }

    public abstract void setItem(@Nullable com.dorriza.app.model.SettingItem item);

    @Nullable
    public com.dorriza.app.model.SettingItem getItem() {
        return mItem;
    }
}
