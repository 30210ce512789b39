/*
 * Binds the settings screen. mapBindings finds ten rows by id and places them in an eleven-slot
 * array, and the array constructor passes them to the base in its parameter order. Binding passes
 * only clear the dirty flag, since no view is bound to data.
 */
package com.dorriza.appimpl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.appimpl.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationSetting, 1);
        sViewsWithIds.put(R.id.block, 2);
        sViewsWithIds.put(R.id.feedback, 3);
        sViewsWithIds.put(R.id.privateSetting, 4);
        sViewsWithIds.put(R.id.help, 5);
        sViewsWithIds.put(R.id.userProtocol, 6);
        sViewsWithIds.put(R.id.privateProtocol, 7);
        sViewsWithIds.put(R.id.accountLogout, 8);
        sViewsWithIds.put(R.id.checkUpdate, 9);
        sViewsWithIds.put(R.id.server, 10);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Holds -1 until invalidateAll in the constructor sets 1; hasPendingBindings is true for any
     * non-zero value.
     */
    public long dirtyFlags = -1L;

    public FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 for the root, 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
        // Schedules a pass that only zeroes the flag.
        requestRebind();
    }

    public FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] messageLayout) {
        // Every cast is to FrameLayout, so a swapped index would not fail the cast. The order is
        // accountLogout 8, block 2, checkUpdate 9, feedback 3, help 5, notificationSetting 1,
        // privateProtocol 7, privateSetting 4, server 10, userProtocol 6.
        super(bindingComponent, root, 0, (FrameLayout) messageLayout[8], (FrameLayout) messageLayout[2], (FrameLayout) messageLayout[9], (FrameLayout) messageLayout[3], (FrameLayout) messageLayout[5], (FrameLayout) messageLayout[1], (FrameLayout) messageLayout[7], (FrameLayout) messageLayout[4], (FrameLayout) messageLayout[10], (FrameLayout) messageLayout[6]);
        rootLayout = (ConstraintLayout) messageLayout[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object){
        // Accepts every variable id as set, storing nothing.
        return true;
    }
}
