/*
 * Turns the liked and collected flags into status text. Each setter sets its own dirty bit (1 for
 * liked, 2 for collected) and schedules a rebind, and invalidateAll sets bit 4. executeBindings
 * recomputes a text only when its own bit or bit 4 is set, so changing one flag leaves the other
 * text untouched.
 */
package com.dorriza.appimpl.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.appimpl.BR;
import com.dorriza.appimpl.R;

public class FragmentPrivateSettingBindingImpl extends FragmentPrivateSettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come from ids; the status texts at slots 1 and 2 have no entry in this
        // table.
        sViewsWithIds.put(R.id.like, 3);
        sViewsWithIds.put(R.id.collect, 4);
        sViewsWithIds.put(R.id.block, 5);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public FragmentPrivateSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, likeStatusText 1, collectStatusText 2, like 3, collect 4, block 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean model = this.liked;
        Boolean model0 = this.collected;
        String value = null;
        String myLike = null;
        // Mask 5 is bit 1 or bit 4, meaning a liked change or a full refresh.
        long novel1Role = dirtyFlags & 5;
        Resources resources;
        int findViewById;
        boolean liked = false;
        if (novel1Role != 0) {
            // Null counts as false, so the first pass, with dirtyFlags 4 and nothing set, shows
            // the private_like string.
            liked = (model == null) ? false : model;
            if ((dirtyFlags & 5) != 0L) {
                dirtyFlags |= liked ? 16 : 8;
            }
            if (liked) {
                resources = likeStatusText.getResources();
                findViewById=R.string.public_like;
            } else {
                resources = likeStatusText.getResources();
                findViewById=R.string.private_like;
            }
            // Both branches assign resources and findViewById before this read, so no value
            // carries over from another block.
            value = resources.getString(findViewById);
        }
        // Mask 6 is bit 2 or bit 4. For example, setCollected(true) on a clean binding leaves
        // dirtyFlags at 2, so 2 & 5 is 0 and only collectStatusText changes, to public_like.
        long label = dirtyFlags & 6;
        boolean collectId = false;
        if (label != 0) {
            collectId = (model0 == null) ? false : model0;
            if ((dirtyFlags & 6) != 0L) {
                dirtyFlags |= collectId ? 64 : 32;
            }
            // The collected status reuses the same two strings as the liked status.
            if (collectId) {
                resources = collectStatusText.getResources();
                findViewById=R.string.public_like;
            } else {
                resources = collectStatusText.getResources();
                findViewById=R.string.private_like;
            }
            myLike = resources.getString(findViewById);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(collectStatusText, myLike);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(likeStatusText, value);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public FragmentPrivateSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] messageLayout) {
        // Arguments follow the superclass order: block 5, collect 4, collectStatusText 2,
        // likeStatusText 1, like 3.
        super(bindingComponent, root, 0, (FrameLayout) messageLayout[5], (FrameLayout) messageLayout[4], (TextView) messageLayout[2], (TextView) messageLayout[1], (FrameLayout) messageLayout[3]);
        // The super call has already set these fields, so their tags can be cleared before
        // rootLayout is read.
        collectStatusText.setTag(null);
        likeStatusText.setTag(null);
        rootLayout = (ConstraintLayout) messageLayout[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object){
        boolean variableSet = true;
        if (BR.liked == variableId) {
            setLiked((Boolean) object);
        } else if (BR.collected == variableId) {
            // A non-Boolean object fails the cast; null is stored and binds as false.
            setCollected((Boolean) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCollected(Boolean Collected) {
        this.collected = Collected;
        synchronized (this) {
            // Set under the lock that executeBindings uses to read and clear the flags, so a flag
            // set during a pass stays for the next one.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.collected);
        super.requestRebind();
    }
    public void setLiked(Boolean Liked) {
        this.liked = Liked;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.liked);
        super.requestRebind();
    }
}
