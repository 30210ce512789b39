/*
 * Binds a layout with a LinearLayout root and two id-tagged TextViews, publish and scan, that have
 * nothing bound to them. The constructor maps the views and calls invalidateAll, which sets flag
 * 0x1 under the object lock and asks for a rebind. executeBindings has no expressions to evaluate
 * and only zeroes the flag. hasPendingBindings reads the flag under the same lock and reports true
 * until that pass has run.
 */
package com.dorriza.appimpl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.appimpl.R;

public class PopupHomeMoreWhiteBindingImpl extends PopupHomeMoreWhiteBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The bindings array has 3 entries: the root in slot 0, publish in slot 1 and scan in slot
        // 2. The superclass receives the two TextViews but does not keep them.
        sViewsWithIds.put(R.id.publish, 1);
        sViewsWithIds.put(R.id.scan, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public PopupHomeMoreWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PopupHomeMoreWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of dirtyFlags
        // becomes 0x1 before the first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is handled here, so any value is dropped and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
