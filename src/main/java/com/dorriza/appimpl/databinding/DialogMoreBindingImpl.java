/*
 * Maps the dialog's three views by id into a four-slot array and passes them to the base
 * constructor. It keeps a dirty flag that executeBindings only clears, as no view here is bound to
 * data.
 */
package com.dorriza.appimpl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.appimpl.R;
import com.dorriza.ui.widget.LabelLayout;

public class DialogMoreBindingImpl extends DialogMoreBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the array constructor reads: shareLabel 1,
        // actionLabel 2, cancel 3.
        sViewsWithIds.put(R.id.shareLabel, 1);
        sViewsWithIds.put(R.id.actionLabel, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Stays non-zero from construction until the first executeBindings, so hasPendingBindings is
     * true in between.
     */
    public long dirtyFlags = -1L;

    public DialogMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 4 is slot 0 for the root plus slots 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    public DialogMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] messageLayout) {
        // The base order is actionLabel, cancel, shareLabel, hence slots 2, 3, 1.
        super(bindingComponent, root, 0, (LabelLayout) messageLayout[2], (TextView) messageLayout[3], (LabelLayout) messageLayout[1]);
        rootLayout = (LinearLayout) messageLayout[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object){
        // Reports every variable id as set; nothing is stored.
        return true;
    }
}
