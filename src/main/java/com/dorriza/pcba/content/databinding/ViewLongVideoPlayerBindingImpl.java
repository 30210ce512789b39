/*
 * Loads the cover image of a Content item into coverImage. setContent and invalidateAll set a
 * dirty bit and request a rebind; executeBindings then copies and clears the bits under the lock.
 * If either bit is set, it reads content.getCover() and passes the result to
 * ImageAdapterKt.loadImage. The PlayerView is only located and exposed, and is not bound to any
 * data here.
 */
package com.dorriza.pcba.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt;
import com.dorriza.content.model.Content;
import com.dorriza.pcba.content.BR;
import com.dorriza.pcba.content.R;

public class ViewLongVideoPlayerBindingImpl extends ViewLongVideoPlayerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the PlayerView is found by id, in slot 2; the cover image in slot 1 and the root in
        // slot 0 are found through tags, which makes 3 slots.
        sViewsWithIds.put(R.id.playerView, 2);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    // bits: 0x1 content, 0x2 invalidate all
    public long dirtyFlags = -1L;

    public ViewLongVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewLongVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because no observable values are tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PlayerView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The Content variable is registered under BR.item; any other id returns false.
        if (BR.item == variableId) {
            setContent((Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable Content Content) {
        this.content = Content;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setContent call during this bind
        // leaves bit 0x1 set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Content content = this.content;
        String contentCover = null;

        // Mask 0x3 covers the content bit and the invalidate-all bit. For example, the first bind
        // after construction has flags 0x2, so loadImage runs even if setContent was never called,
        // and it receives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    // read content.getCover()
                    contentCover = content.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on every content change, even when the new cover string equals the old
            // one, because no comparison is made.
            ImageAdapterKt.loadImage(this.coverImage, contentCover, null, null, null, null, false, 0, 0, 0, null, null, false);
        }
    }
}
