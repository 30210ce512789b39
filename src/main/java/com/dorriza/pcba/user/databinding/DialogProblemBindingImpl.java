/*
 * Binds the two-text problem dialog to one ProblemDialog.ClickHandler variable. setClickHandler,
 * reached directly or through setVariable, stores the handler, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings then snapshots the flags under the lock and attaches or clears both
 * click listeners. The constructor calls invalidateAll, which sets bit 0x2, so the first pass
 * binds the listeners even when no handler was ever set.
 */
package com.dorriza.pcba.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.pcba.user.BR;

/**
 * Binding for dialog_problem: clickHandler.onForget on the first text, clickHandler.onCancel on
 * the second.
 */
public class DialogProblemBindingImpl extends DialogProblemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * -1 has every bit set, so bindings count as pending until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public DialogProblemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 3 slots: the root LinearLayout at 0 and the two TextViews at 1 and 2. With
        // sViewsWithIds null, no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the layout put on the view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. A handler set afterwards adds 0x1, making 0x3.
                mDirtyFlags = 0x2L;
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
        // Only BR.clickHandler (id 1) is accepted; ids such as model (2) or user (3) return false.
        // A value of the wrong type fails the cast with ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.dorriza.pcba.user.ui.problem.ProblemDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(com.dorriza.pcba.user.ui.problem.ProblemDialog.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The flags change only under the lock, matching the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing while holding the lock means a handler set during the pass marks a fresh
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both listeners close over the same handler even if a new one is set
        // mid-pass.
        final com.dorriza.pcba.user.ui.problem.ProblemDialog.ClickHandler clickHandler = mClickHandler;

        // 0x3 covers both bits. For example, flags of 0x1 after setClickHandler or 0x2 after
        // invalidateAll each re-bind the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves both texts without a click listener.
            this.mboundView1.setOnClickListener(clickHandler == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickHandler.onForget(view);
                }
            });
            this.mboundView2.setOnClickListener(clickHandler == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickHandler.onCancel(view);
                }
            });
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
