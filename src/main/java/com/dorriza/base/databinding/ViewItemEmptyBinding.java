/*
 * An abstract binding for the item empty view. It keeps the emptyLayout frame and declares setters
 * for its two String variables, which subclasses implement.
 */
package com.dorriza.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for view_item_empty: the emptyLayout frame and the String variables primaryText and
 * secondaryText.
 */
public abstract class ViewItemEmptyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout emptyLayout;

    protected ViewItemEmptyBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , FrameLayout emptyLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
    }

    /**
     * These variables use the ids primaryText 1 and secondaryText 2 from com.dorriza.base.BR; null
     * is accepted.
     */
    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setSecondaryText(@Nullable String secondaryText);
}
