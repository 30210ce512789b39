/*
 * Binds one UserInfoTab to a tab title: setItem, or setVariable with the list-item id, stores the
 * tab, marks bit 0x1 and asks for a rebind, while invalidateAll marks bit 0x2 instead.
 * executeBindings snapshots and clears the bits under the lock. When either bit is set, it writes
 * the tab's name into contentTitle, which mapBindings found by its id at slot 1.
 */
package com.dorriza.pcba.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.content.model.UserInfoTab;
import com.dorriza.pcba.content.BR;
import com.dorriza.pcba.content.R;

public class UserViewTabBindingImpl extends UserViewTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // contentTitle is found by id at slot 1, while the FrameLayout root at slot 0 is found by
        // its binding tag.
        sViewsWithIds.put(R.id.content_title, 1);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    // bits: 0x1 item, 0x2 invalidate all
    public long dirtyFlags = -1L;

    public UserViewTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public UserViewTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentTitle keeps its tag; only the root's tag is cleared below.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit; the 0x3 mask in
                // executeBindings includes it.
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
        // Only the list-item id is taken; any other id returns false and stores nothing.
        if (BR.item == variableId) {
            setItem((UserInfoTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UserInfoTab Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a full refresh is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local dirtyFlags shadows the field, so the field has to be reached through this
            // for both the read and the clear.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserInfoTab item = mItem;
        String itemName = null;

        // Example: after setItem, the flags are 0x1 and 0x1 & 0x3 is not 0; for a null item,
        // itemName stays null and the title is given null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentTitle, itemName);
        }
    }
}
