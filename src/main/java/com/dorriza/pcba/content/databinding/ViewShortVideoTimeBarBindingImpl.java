/*
 * Concrete binding for the time bar layout: both SeekBars are found by id and stored through the
 * base constructor. The layout has no variables, so the rebind cycle just sets and clears one
 * dirty bit.
 */
package com.dorriza.pcba.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.pcba.content.R;

public class ViewShortVideoTimeBarBindingImpl extends ViewShortVideoTimeBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // seek goes to slot 1 and new_seek to slot 2, with the root ConstraintLayout in slot 0,
        // which is why mapBindings gets 3 slots.
        sViewsWithIds.put(R.id.seek, 1);
        sViewsWithIds.put(R.id.new_seek, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ViewShortVideoTimeBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewShortVideoTimeBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes newSeekBar before seekBar, so slot 2 is passed first and slot
        // 1 second; reversing them would swap the two fields.
        super(bindingComponent, root, 0
            , (SeekBar) bindings[2]
            , (SeekBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 stands for the initial full bind, and hasPendingBindings reports true until
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass consists only of clearing the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
