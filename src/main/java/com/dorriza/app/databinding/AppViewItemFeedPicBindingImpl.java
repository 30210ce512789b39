/*
 * Turns a Uri into one of two cell states: setItem stores it, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings then shows either the add frame alone or the picture with its delete
 * button. The views are mapped by id into a four-slot array, and the constructor's invalidate-all
 * bit 0x2 shares the 0x3 mask, so the first pass already applies one of the two states.
 */
package com.dorriza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.app.BR;
import com.dorriza.app.R;

public class AppViewItemFeedPicBindingImpl extends AppViewItemFeedPicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flAdd, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
        // Slots 1 to 3 hold the add frame, the delete icon and the picture, in the order the base
        // constructor takes them; slot 0 is the root.
        sViewsWithIds.put(R.id.ivPicture, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public AppViewItemFeedPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppViewItemFeedPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; a setItem before the first pass ORs in 0x1, giving 0x3, and one
                // pass then serves both.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((android.net.Uri) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable android.net.Uri Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri item = mItem;
        boolean isAdd = false;
        // Null counts as the add slot too, so a cell with no item still shows the add frame. For
        // example, Uri.EMPTY or null gives isAdd true, and any other Uri gives false.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item == Uri.EMPTY: the trailing add slot
            isAdd = item == null || android.net.Uri.EMPTY.equals(item);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The add frame and the two picture views always take opposite visibilities, so
            // exactly one state is visible.
            this.flAdd.setVisibility(isAdd ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivDelete.setVisibility(isAdd ? android.view.View.GONE : android.view.View.VISIBLE);
            this.ivPicture.setVisibility(isAdd ? android.view.View.GONE : android.view.View.VISIBLE);
            // Passing null in the add state clears any picture left from an earlier Uri.
            this.ivPicture.setImageURI(isAdd ? null : item);
        }
    }
}
