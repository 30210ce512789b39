/*
 * Binds the activity_launch layout, a FrameLayout root with one TextView under the slogan id, and
 * carries no bound variables. The constructor collects the views, clears the root tag and marks
 * the binding dirty. executeBindings just resets the dirty flags, after which hasPendingBindings
 * returns false.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.R;

public class ActivityLaunchBindingImpl extends ActivityLaunchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // slogan goes in slot 1, so mapBindings needs two slots, with the root in slot 0.
        sViewsWithIds.put(R.id.slogan, 1);
    }
    /**
     * -1L sets every bit, so the binding reads as pending even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout rootLayout;

    public ActivityLaunchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityLaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Stores nothing and returns true for whatever id it is given.
        boolean variableSet = true;

        return variableSet;
    }

}
