/*
 * Binds the upgrade screen layout by finding the root and seven views with ids in one pass, then
 * passing them to the base binding. It has no variables or observed fields, so its binding state
 * is only a dirty-flag word that invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads.
 */
package com.dorriza.pcba.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dorriza.pcba.R;

public class ActivityUpgradeBindingImpl extends ActivityUpgradeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids take
     * slots 1 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.text_content, 2);
        sViewsWithIds.put(R.id.feature, 3);
        sViewsWithIds.put(R.id.proceed, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.start, 7);
    }
    // views

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as all ones; invalidateAll in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityUpgradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 for the root plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityUpgradeBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Each argument is picked by the slot its id was given; for example, R.id.cancel maps to
        // 6, so bindings[6] becomes the cancel view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
