/*
 * Holds the name and hot-mark TextViews and the Category model for one module row. The subclass
 * implements setItem, and getItem returns the last stored model, possibly null.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_view_item_module: one module, its name and (when hot) the hot mark.
 */
public abstract class AppViewItemModuleBinding extends ViewDataBinding {
    /**
     * Visible only while the bound Category reports isHot true; a null item hides it.
     */
    @NonNull
    public final android.widget.TextView moduleHot;

    @NonNull
    public final android.widget.TextView moduleName;

    /**
     * A null item leaves the name empty.
     */
    @Bindable
    protected com.dorriza.app.model.Category mItem;

    protected AppViewItemModuleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView moduleHot
            , android.widget.TextView moduleName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleHot = moduleHot;
        this.moduleName = moduleName;
    }

    public abstract void setItem(@Nullable com.dorriza.app.model.Category item);

    @Nullable
    public com.dorriza.app.model.Category getItem() {
        return mItem;
    }
}
