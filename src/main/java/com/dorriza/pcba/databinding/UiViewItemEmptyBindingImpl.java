/*
 * Binds the empty-item layout, whose root FrameLayout is the only view it tracks; it has no
 * variables or observed fields. invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears the mark, and hasPendingBindings reports whether it is set.
 */
package com.dorriza.pcba.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class UiViewItemEmptyBindingImpl extends UiViewItemEmptyBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views

    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public UiViewItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot, index 0, holds the root FrameLayout; there are no ids or includes to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public UiViewItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears any tag left on the root view once the bindings have been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
