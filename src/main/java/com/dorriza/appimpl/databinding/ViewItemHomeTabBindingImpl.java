/*
 * Binds the name of a TabBaseModel to the tab TextView inside a FrameLayout root. setBitsToSet
 * stores the model and sets flag 0x1, and invalidateAll sets 0x2. Each of them requests a rebind.
 * executeBindings copies and clears the flags under the lock, then writes the name to the TextView
 * when either bit was set.
 */
package com.dorriza.appimpl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.appimpl.BR;

public class ViewItemHomeTabBindingImpl extends ViewItemHomeTabBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so tab is located by its tag. Both its tag and the root's are
     * cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout rootLayout;

    public ViewItemHomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 2 entries: the root in slot 0 and the tab TextView in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewItemHomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tab.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so dirtyFlags goes from all ones to 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the bitsToSet id is accepted. Other ids return false and leave mBitsToSet
        // unchanged.
        if (BR.bitsToSet == variableId) {
            setBitsToSet((com.dorriza.ui.model.TabBaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBitsToSet(com.dorriza.ui.model.TabBaseModel BitsToSet) {
        this.mBitsToSet = BitsToSet;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.bitsToSet are told of the change now, though the text itself
        // is written only on the next pass.
        notifyPropertyChanged(BR.bitsToSet);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setBitsToSet call after
            // this point sets 0x1 again and requests another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bitsToSetNameBitsToSetJavaLangObjectNameNull = null;
        com.dorriza.ui.model.TabBaseModel bitsToSet = mBitsToSet;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the text null, so the tab shows no name.
                if (bitsToSet != null) {
                    // read bitsToSet.name
                    bitsToSetNameBitsToSetJavaLangObjectNameNull = bitsToSet.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs for both a model change (0x1) and a full invalidate (0x2), because the 0x3
            // mask covers both bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tab, bitsToSetNameBitsToSetJavaLangObjectNameNull);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bitsToSet
        flag 1 (0x2L): null
    flag mapping end*/
}
