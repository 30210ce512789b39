/*
 * Fills the name and sub-name text views of an address row from an AddressVO. setAddress or
 * invalidateAll sets dirty bits in path1 and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and pushes the address values into the views. No
 * observable fields are tracked, so a change inside the same AddressVO shows only after setAddress
 * or invalidateAll is called again.
 */
package com.dorriza.jbmap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.jbmap.BR;
import com.dorriza.jbmap.model.AddressVO;

public class JbmapFragmentSearchAddressBindingImpl extends JbmapFragmentSearchAddressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout path0;

    /**
     * Dirty bits: 1 means the address changed and 2 means everything must be rebound. The
     * constructor's invalidateAll replaces the starting -1 with 2.
     */
    public long path1 = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public JbmapFragmentSearchAddressBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects three views: index 0 is the ConstraintLayout, 1 the name view and 2
        // the sub-name view. The casts in the next constructor rely on that order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3,
        sIncludes, sViewsWithIds));
    }
    public JbmapFragmentSearchAddressBindingImpl(DataBindingComponent bindingComponent, 
    View root, 
    Object[] bindings) {
        super(bindingComponent, root, 0
            ,(TextView) bindings[2]
            ,(TextView) bindings[1]
            );
        this.path0 = (ConstraintLayout) bindings[0];
        this.path0.setTag(null);
        this.subNameView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are filled even if setAddress is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                path1 = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (path1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the address variable id is accepted; any other id returns false, telling the caller
        // the variable was not set here.
        if (BR.address == variableId) {
            setAddress((AddressVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(AddressVO Address) {
        this.mAddress = Address;
        synchronized(this) {
            path1 |= 1L;
        }
        notifyPropertyChanged(BR.address);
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
            dirtyFlags = path1;
            path1 = 0;
        }
        AddressVO address = mAddress;
        java.lang.String addressName = null;
        java.lang.String addressSubName = null;
        java.lang.String nameText = null;

        // Example: after setAddress on a clean binding, path1 is 1 and 1 & 0x3 is nonzero, so the
        // values are read and set. With both bits clear, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (address != null) {
                    // read address.name
                    addressName = address.getName();
                    // read address.subName()
                    addressSubName = address.subName();
                }


                // read (address != null) ? address.name : null
                nameText = ((address) != (null)) ? addressName : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subNameView, addressSubName);
            TextViewBindingAdapter.setText(this.nameView, nameText);
        }
    }

}
