/*
 * Maps the reset-password layout and has no variables to bind. sViewsWithIds sends forget_password
 * to slot 1, forget_password_confirm to 2 and forget_submit to 3, and the root LinearLayout takes
 * slot 0, so mapBindings gets 4 slots.
 */
package com.dorriza.pcba.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.pcba.user.R;

/**
 * Binding for fragment_forget_reset_pwd: the root and the views by id; no variables.
 */
public class FragmentForgetResetPwdBindingImpl extends FragmentForgetResetPwdBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forget_password, 1);
        sViewsWithIds.put(R.id.forget_password_confirm, 2);
        sViewsWithIds.put(R.id.forget_submit, 3);
    }
    /**
     * Begins with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;

    public FragmentForgetResetPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentForgetResetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the sViewsWithIds numbers: 1 password, 2 confirm, 3 submit.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, since no expressions are bound. After one pass hasPendingBindings
        // returns false.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id and always returns false.
        boolean variableSet = false;
        return variableSet;
    }
}
