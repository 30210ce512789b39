/*
 * Concrete binding whose only view is the PhotoView root. setImage stores the string, marks bit
 * 0x1 and requests a rebind, and executeBindings then passes the string to
 * ImageViewBindingAdapter.setImageUri. invalidateAll sets bit 0x2 instead, so the first pass after
 * construction also runs, and a null image reaches the adapter.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dorriza.ui.BR;

/**
 * Binding for ui_view_item_viewer_item: the PhotoView root shows the image variable as its src.
 */
public class UiViewItemViewerItemBindingImpl extends UiViewItemViewerItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    public final com.github.chrisbanes.photoview.PhotoView mboundView0;

    public UiViewItemViewerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the PhotoView root that the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public UiViewItemViewerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.github.chrisbanes.photoview.PhotoView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.image returns false without touching mImage; a non-String value for
        // BR.image would fail the cast.
        if (BR.image == variableId) {
            setImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setImage racing with this pass schedules
            // its own later pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Either dirty bit triggers the call. setImageUri parses the string as a Uri, and a
            // null string clears the image.
            ImageViewBindingAdapter.setImageUri(this.mboundView0, image);
        }
    }
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
