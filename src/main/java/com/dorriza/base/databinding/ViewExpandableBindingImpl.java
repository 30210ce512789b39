/*
 * Binds the view_expandable layout: a RelativeLayout root with top and bottom FrameLayouts, a
 * refresh container, an ExpandableListView and further content frames. Every view is resolved once
 * in the constructor, and there are no bound variables. The dirty flags only track whether
 * executeBindings has run since the last invalidateAll.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.R;

public class ViewExpandableBindingImpl extends ViewExpandableBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids in slots 1 to 7, plus the root in slot 0, make the eight slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTop, 1);
        sViewsWithIds.put(R.id.flBottom, 2);
        sViewsWithIds.put(R.id.pullRefresh, 3);
        sViewsWithIds.put(R.id.lvList, 4);
        sViewsWithIds.put(R.id.contentOrder, 5);
        sViewsWithIds.put(R.id.flContent1, 6);
        sViewsWithIds.put(R.id.order, 7);
    }
    public long mDirtyFlags = -1L;

    public ViewExpandableBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewExpandableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map back through sViewsWithIds: 5 contentOrder, 2 flBottom, 6 flContent1, 1 flTop,
        // 4 lvList, 7 order, 3 pullRefresh and 0 the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ExpandableListView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.chanven.lib.cptr.PtrClassicFrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rootLayout is inherited here, not declared by this class.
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
        // No observable fields are tracked, so changes are always declined.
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
