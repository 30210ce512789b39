/*
 * Exposes the four views of the upgrade prompt as final fields, so callers can use them without
 * looking up ids. A concrete subclass finds the views and passes them to the protected
 * constructor, which only stores them. The layout has no bound variables, so these fields are
 * everything the binding adds to ViewDataBinding.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_base_upgradle_layout: the upgrade prompt with its title, notes and buttons.
 */
public abstract class AppBaseUpgradleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button upgradeCancel;

    @NonNull
    public final android.widget.Button upgradeConfirm;

    @NonNull
    public final android.widget.TextView upgradeContent;

    @NonNull
    public final android.widget.TextView upgradeTitle;

    protected AppBaseUpgradleLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.Button upgradeCancel
            , android.widget.Button upgradeConfirm
            , android.widget.TextView upgradeContent
            , android.widget.TextView upgradeTitle
    ) {
        // The Impl passes 0 as _localFieldCount because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.upgradeCancel = upgradeCancel;
        this.upgradeConfirm = upgradeConfirm;
        this.upgradeContent = upgradeContent;
        this.upgradeTitle = upgradeTitle;
    }
}
