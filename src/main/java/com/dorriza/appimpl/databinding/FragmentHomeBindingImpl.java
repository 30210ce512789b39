/*
 * Binds the home fragment. mapBindings collects five views by id into a six-slot array, and the
 * array constructor casts each one to its base field type. The dirty flag is set on construction
 * and cleared by the first executeBindings, which updates no views.
 */
package com.dorriza.appimpl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorriza.appimpl.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids differ from field names: ui_pager feeds viewPager and ui_tab feeds tabLayout.
        sViewsWithIds.put(R.id.ui_pager, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.ui_tab, 4);
        sViewsWithIds.put(R.id.searchBut, 5);
    }
    // views
    public final FrameLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets 1; any non-zero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 for the root FrameLayout, 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to do.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Asks the base class to schedule a binding pass, which here only zeroes the flag.
        requestRebind();
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] messageLayout) {
        // A view of the wrong class at a slot fails the cast here. The slots are more 3, searchBut
        // 5, topLayout 2, viewPager 1 and tabLayout 4.
        super(bindingComponent, root, 0, (ImageView) messageLayout[3], (ImageView) messageLayout[5], (LinearLayout) messageLayout[2], (ViewPager) messageLayout[1], (TabLayout) messageLayout[4]);
        rootLayout = (FrameLayout) messageLayout[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object){
        return true;
    }
}
