/*
 * Shows the liked or unliked icon from the Boolean liked value. setLiked sets dirty bit 1 and
 * invalidateAll sets bit 2, and each then schedules a rebind. executeBindings takes and clears the
 * flags under the lock; if either bit is set, it gives the selection drawable to one icon and null
 * to the other.
 */
package com.dorriza.appimpl.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dorriza.appimpl.BR;
import com.dorriza.appimpl.R;

public class FragmentLikeBindingImpl extends FragmentLikeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 10 come from ids; slots 1 and 2, the two icons, have no entry in this table.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.public_like, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.like, 7);
        sViewsWithIds.put(R.id.private_like, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.cancel, 10);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final ImageView likedIcon;
    public final ImageView unlikedIcon;
    /**
     * Bit 1 means liked changed and bit 2 means a full refresh; -1 sets both until the constructor
     * replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public FragmentLikeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: root at 0, icons at 1 and 2, and id-mapped views at 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then clearing under the lock means a setLiked arriving during the pass
            // re-marks the flag for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean model = this.liked;
        Drawable liked = null;
        Drawable unLike = null;
        long novel1Role = dirtyFlags & 3;
        boolean liked_ = false;
        if (novel1Role != 0) {
            // Null counts as false, so the first pass after construction, with dirtyFlags 2 and
            // liked unset, shows the unliked icon.
            liked_ = (model == null) ? false : model;
            if ((dirtyFlags & 3) != 0L) {
                dirtyFlags |= liked_ ? 8 : 4;
                dirtyFlags |= liked_ ? 32 : 16;
            }
            // Exactly one icon gets the drawable: liked true gives likedIcon the drawable and
            // unlikedIcon null, which clears its image.
            unLike = liked_ ? null :
                     AppCompatResources.getDrawable(unlikedIcon.getContext(), R.drawable.ct_ic_select);
            if (liked_) {
                liked = AppCompatResources.getDrawable(likedIcon.getContext(), R.drawable.ct_ic_select);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ImageViewBindingAdapter.setImageDrawable(likedIcon, liked);
            ImageViewBindingAdapter.setImageDrawable(unlikedIcon, unLike);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public FragmentLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] messageLayout) {
        // like comes from slot 7 (R.id.like) and publicLike from slot 5
        // (R.id.public_like).
        super(bindingComponent, root, 0, (TextView) messageLayout[10], (ConstraintLayout) messageLayout[7], (View) messageLayout[4], (View) messageLayout[6], (View) messageLayout[9], (TextView) messageLayout[8], (TextView) messageLayout[5], (TextView) messageLayout[3]);
        rootLayout = (ConstraintLayout) messageLayout[0];
        rootLayout.setTag(null);
        likedIcon = (ImageView) messageLayout[1];
        likedIcon.setTag(null);
        unlikedIcon = (ImageView) messageLayout[2];
        unlikedIcon.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object){
        boolean variableSet = true;
        if (BR.liked == variableId) {
            // A non-Boolean object fails this cast; null is accepted and binds as not liked.
            setLiked((Boolean) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLiked(Boolean Liked) {
        this.liked = Liked;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.liked);
        // Only schedules a pass; the icons change when executeBindings runs.
        super.requestRebind();
    }
}
