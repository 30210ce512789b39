/*
 * A concrete binding for the recycler layout. mapBindings fills a one-slot array whose slot 0 is
 * the RecyclerView root, and the constructor passes it up as recyclerView and then requests a full
 * rebind. With no variables, a binding pass only clears the dirty flag.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_recycler, whose only view is the RecyclerView root.
 */
public class ViewRecyclerBindingImpl extends ViewRecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the only view is the root, which always takes slot 0 and needs no id entry.
        sViewsWithIds = null;
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ViewRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 1: only the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        // setRootTag attaches this binding to the root view, so DataBindingUtil can find it from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions, so clearing the flag is the whole pass, and
                // hasPendingBindings turns false afterwards.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run before the next frame.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are bound, so no change is handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

}
