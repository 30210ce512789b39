/*
 * Exposes the setting screen's RecyclerView as a typed field, so callers reach the list without a
 * view lookup; the concrete subclass finds it and passes it in.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_fragment_sys_setting: the list of a setting's values.
 */
public abstract class AppFragmentSysSettingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView settingList;

    /**
     * Takes the list view already found by the subclass and only stores it.
     */
    protected AppFragmentSysSettingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView settingList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingList = settingList;
    }
}
