/*
 * Binds a day header: a Date handed in under the list-item variable id is shown in one TextView as
 * year-month-day text. setDate stores the date and sets dirty bit 0x1, invalidateAll sets bit 0x2,
 * and each requests a rebind. executeBindings reads and clears the bits under the lock and redraws
 * the text when either bit is set.
 */
package com.dorriza.operation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt;
import com.dorriza.operation.BR;

import java.util.Date;

public class UoViewItemRecordGroupBindingImpl extends UoViewItemRecordGroupBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds = null;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public UoViewItemRecordGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the LinearLayout root at 0 and the day text at 1, both located by binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    public UoViewItemRecordGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the single redraw-everything bit 0x2.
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
        // The group's data (a day) arrives under the list-item variable.
        if (BR.item == variableId) {
            setDate((Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(Date Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1 is added with OR, so a pending full refresh stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a date set during the pass marks
            // the next pass dirty rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date date = mDate;
        // Mask 0x3 covers both bits, so either a new date or a full refresh redraws the header; a
        // null date is passed to setDateText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextAdapterKt.setDateText(this.mboundView1, date, "yyyy-MM-dd", false);
        }
    }
    /**
     * The all-ones start value is replaced with 0x2 by the constructor's call to invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): null
    flag mapping end*/
}
