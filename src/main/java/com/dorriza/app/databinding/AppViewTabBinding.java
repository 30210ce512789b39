/*
 * Holds the tab label TextView and the TabBaseModel it shows. The subclass implements setI, and
 * getI returns the stored model, which may be null.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_view_tab: the name of a tab, bold and in the primary colour while selected.
 */
public abstract class AppViewTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tabName;

    /**
     * A null model shows no name, in normal weight and the app_text_primary colour.
     */
    @Bindable
    protected com.dorriza.ui.model.TabBaseModel mI;

    protected AppViewTabBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView tabName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabName = tabName;
    }

    public abstract void setI(@Nullable com.dorriza.ui.model.TabBaseModel i);

    @Nullable
    public com.dorriza.ui.model.TabBaseModel getI() {
        return mI;
    }
}
