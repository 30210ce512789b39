/*
 * Holds the three child views of a picture-grid cell (the add frame, the delete button and the
 * picture) plus the Uri the cell shows. The subclass decides from that Uri whether the cell shows
 * a picture or the add slot. setItem is abstract so the subclass can flag the change and rebind,
 * while getItem returns the stored Uri.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_view_item_feed_pic: a picked picture with its delete button, or (for Uri.EMPTY) the add slot.
 */
public abstract class AppViewItemFeedPicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAdd;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.ImageView ivPicture;

    /**
     * Besides Uri.EMPTY, a null value also puts the subclass into the add-slot state.
     */
    @Bindable
    protected android.net.Uri mItem;

    protected AppViewItemFeedPicBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.FrameLayout flAdd
            , android.widget.ImageView ivDelete
            , android.widget.ImageView ivPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdd = flAdd;
        this.ivDelete = ivDelete;
        this.ivPicture = ivPicture;
    }

    public abstract void setItem(@Nullable android.net.Uri item);

    @Nullable
    public android.net.Uri getItem() {
        return mItem;
    }
}
