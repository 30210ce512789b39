/*
 * Maps the course_cell_top view tree onto the binding's fields and tracks one dirty flag.
 * sViewsWithIds gives each id a slot from 1 to 6 in the array that mapBindings fills, with slot 0
 * holding the root. The second constructor casts those slots into the base fields. The layout
 * binds nothing, so executeBindings only clears the flag and onFieldChange reports no change for
 * any id.
 */
package com.dorriza.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.course.R;

/**
 * Binding for course_cell_top; the layout has no variables.
 */
public class CourseCellTopBindingImpl extends CourseCellTopBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must agree with the cast in the second constructor, e.g. lecturer goes
        // to slot 3 and is cast to TextView.
        sViewsWithIds.put(R.id.bannerAndModule, 1);
        sViewsWithIds.put(R.id.recommendList, 2);
        sViewsWithIds.put(R.id.lecturer, 3);
        sViewsWithIds.put(R.id.lecturerIcon, 4);
        sViewsWithIds.put(R.id.category, 5);
        sViewsWithIds.put(R.id.categoryIcon, 6);
    }
    // views
    private final android.view.View mboundView0;
    /**
     * Starts as -1 (all bits set), so the binding counts as pending until invalidateAll narrows it
     * to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CourseCellTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CourseCellTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's layout tag, and setRootTag then associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is read and written under this binding's lock, so invalidateAll and
        // executeBindings on different threads see a consistent value.
        synchronized(this) {
                // There is nothing to apply, so executing only marks the binding clean, and
                // hasPendingBindings then returns false.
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
        // No observable fields are tracked, so every id falls to false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;

        return variableSet;
    }

}
