/*
 * Binds the settings cell. mapBindings gathers the seven text views by id into an eight-slot
 * array, and the array constructor hands them to the base fields in its parameter order. Binding
 * passes only reset the dirty flag, because nothing here reads a variable.
 */
package com.dorriza.appimpl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.appimpl.R;

public class CellSettingBindingImpl extends CellSettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the view takes in the mapped array; the constructor reads the
        // same indexes, for example wallet from slot 1.
        sViewsWithIds.put(R.id.wallet, 1);
        sViewsWithIds.put(R.id.integral, 2);
        sViewsWithIds.put(R.id.feedback, 3);
        sViewsWithIds.put(R.id.customer_service, 4);
        sViewsWithIds.put(R.id.watchHistory, 5);
        sViewsWithIds.put(R.id.sysString, 6);
        sViewsWithIds.put(R.id.logout, 7);
    }
    // views
    public final FrameLayout rootLayout;
    /**
     * A non-zero value means a binding pass is pending; -1 holds until the constructor's
     * invalidateAll sets 1 and executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public CellSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
        requestRebind();
    }

    public CellSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] messageLayout) {
        // Slots are reordered to the base parameter order: customerService 4, feedback 3, integral
        // 2, logout 7, sysString 6, wallet 1, watchHistory 5.
        super(bindingComponent, root, 0, (TextView) messageLayout[4], (TextView) messageLayout[3], (TextView) messageLayout[2], (TextView) messageLayout[7], (TextView) messageLayout[6], (TextView) messageLayout[1], (TextView) messageLayout[5]);
        rootLayout = (FrameLayout) messageLayout[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object){
        // Reports every variable id as set without storing anything.
        return true;
    }
}
