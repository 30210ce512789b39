/*
 * Data binding for the course_recycler layout, which has no variables, so the binding only tracks
 * whether a first pass is pending. The constructor maps the root and the view with id recycler
 * into an array of two slots and hands slot 1 to the base class. It then calls invalidateAll,
 * which sets the dirty flag and requests a rebind. executeBindings has no views to write and just
 * clears that flag.
 */
package com.dorriza.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.course.R;

/**
 * Binding for course_recycler; the layout has no variables.
 */
public class CourseRecyclerBindingImpl extends CourseRecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView with id recycler is slot 1 of the bindings array and the root is slot
        // 0, which is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.recycler, 1);
    }
    // views
    private final android.view.View mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x1 before
     * any binding pass.
     */
    public long mDirtyFlags = -1L;

    public CourseRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CourseRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored here, yet true is returned for every id.
        boolean variableSet = true;

        return variableSet;
    }

}
