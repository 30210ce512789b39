/*
 * Binds the view_item_empty layout, a LinearLayout root with one FrameLayout under emptyLayout,
 * and accepts two String variables, primaryText and secondaryText. setVariable routes those ids to
 * their setters, which keep nothing and trigger no rebind. As a result, executeBindings has no
 * values to apply and only clears the dirty flags.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.BR;
import com.dorriza.base.R;

public class ViewItemEmptyBindingImpl extends ViewItemEmptyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 1);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public ViewItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: root in 0 and emptyLayout in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
            // Unlike the other bindings in this module the reset value is 0x4L, not 0x1L; any
            // nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Casts the value to String, so a non-String object for either id throws
        // ClassCastException, while null passes the cast.
        if (BR.primaryText == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (BR.secondaryText == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else {
            // Any other id is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryText(java.lang.String PrimaryText) {
    }
    @Override
    public void setSecondaryText(java.lang.String SecondaryText) {
    }
}
