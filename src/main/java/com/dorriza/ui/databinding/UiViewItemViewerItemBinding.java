/*
 * Abstract binding for a single image item: it keeps the current image string in mImage and leaves
 * setImage to the subclass, which stores the string and schedules a rebind. getImage returns
 * whatever was last stored, or null at first.
 */
package com.dorriza.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for ui_view_item_viewer_item: one zoomable image, from the image variable
 */
public abstract class UiViewItemViewerItemBinding extends ViewDataBinding {
    @Bindable
    protected String mImage;

    protected UiViewItemViewerItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImage(@Nullable String image);

    @Nullable
    public String getImage() {
        return mImage;
    }
}
