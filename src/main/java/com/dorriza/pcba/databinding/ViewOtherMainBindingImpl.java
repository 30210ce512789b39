/*
 * Binds a layout whose root ConstraintLayout holds an image view with id point, and declares no
 * variables or observed fields. The constructor maps both views in one pass and hands the image
 * view to the base binding. Rebind state is one dirty-flag word that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package com.dorriza.pcba.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dorriza.pcba.R;

public class ViewOtherMainBindingImpl extends ViewOtherMainBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * R.id.point gets slot 1 because slot 0 holds the root view.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.point, 1);
    }
    // views

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ViewOtherMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at index 0 and point at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewOtherMainBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Also called from the constructor, so a fresh binding reports pending work until its
        // first executeBindings.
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
