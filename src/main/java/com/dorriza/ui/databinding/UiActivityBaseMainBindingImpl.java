/*
 * Resolves the main drawer layout's views by id and tracks whether a rebind is pending. The static
 * table maps five view ids to slots 1 to 5, and mapBindings fills a six-slot array with the root
 * in slot 0. The second constructor casts each slot into the matching base field. No variables
 * exist, so executeBindings only clears the dirty flag.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.R;

/**
 * Binding for ui_activity_base_main: the drawer page with the pager, the bottom tabs, the bottom cover, the scrim and the drawer
 */
public class UiActivityBaseMainBindingImpl extends UiActivityBaseMainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.bottomNav, 2);
        sViewsWithIds.put(R.id.bottomCover, 3);
        sViewsWithIds.put(R.id.scrim, 4);
        sViewsWithIds.put(R.id.draw, 5);
    }
    public long mDirtyFlags = -1L;

    public UiActivityBaseMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UiActivityBaseMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers: bottomCover is
        // slot 3 and bottomNav is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (com.dorriza.ui.widget.TouchViewPager) bindings[1]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // mDirtyFlags starts at -1 and is set to 1 by invalidateAll. Any non-zero value counts
            // as pending.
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
        // No variable ids are accepted, so every call returns false.
        boolean variableSet = false;

        return variableSet;
    }

}
