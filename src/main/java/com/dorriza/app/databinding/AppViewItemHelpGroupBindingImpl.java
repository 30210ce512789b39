/*
 * Binds a Help to a topic header: setItem keeps it, sets dirty bit 0x1, notifies listeners and
 * requests a rebind, and executeBindings writes its title into the header TextView. Construction
 * finds both views by tag, clears the tags and assigns the invalidate-all bit 0x2; the 0x3 mask in
 * executeBindings treats both bits alike.
 */
package com.dorriza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.app.BR;

public class AppViewItemHelpGroupBindingImpl extends AppViewItemHelpGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public AppViewItemHelpGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AppViewItemHelpGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tags are cleared once mapping is done, since the views are now held in fields.
        this.helpGroupTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; it replaces the flags rather than adding to them.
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
            setItem((com.dorriza.app.model.Help) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorriza.app.model.Help Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2: flags of 0x2 become 0x3, and a single pass serves both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told under BR.item before the rebind is scheduled.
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
        com.dorriza.app.model.Help item = mItem;
        String helpGroupTitleText = null;
        // Only a non-null Help supplies a title; a null one makes the header's text null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                helpGroupTitleText = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Skipped when neither bit is set, so a pass with flags 0 leaves the title as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpGroupTitle, helpGroupTitleText);
        }
    }
}
