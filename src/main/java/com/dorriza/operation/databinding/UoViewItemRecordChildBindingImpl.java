/*
 * Binds one record row: a Record set under the list-item variable id is read for its remark,
 * creation time and an amount string, and these go into three TextViews under a LinearLayout root.
 * setRecord stores the record and raises dirty bit 0x1, while invalidateAll raises bit 0x2, and
 * both ask for a rebind. executeBindings later takes and clears the bits under the lock and
 * rewrites all three texts when either bit is set. The constructor runs invalidateAll, so the
 * first pass fills the views even before any record arrives.
 */
package com.dorriza.operation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt;
import com.dorriza.operation.BR;
import com.dorriza.operation.model.Record;

import java.util.Date;

public class UoViewItemRecordChildBindingImpl extends UoViewItemRecordChildBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds = null;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public UoViewItemRecordChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot count 4 covers the root and the three text views; with no includes and no id map,
        // all four are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    public UoViewItemRecordChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view has its tag cleared once it has been picked up into the slot array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means refresh everything; the 0x3 mask in executeBindings includes
                // it, so a full pass rewrites all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id is refused with false, and no state changes.
        if (BR.item == variableId) {
            setRecord((Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(Record Record) {
        this.mRecord = Record;
        synchronized(this) {
            // OR-ing keeps bit 0x2 if an invalidateAll is still waiting, so a later setter does
            // not drop a pending full refresh.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Record record = mRecord;
        String recordRemark = null;
        Date recordCreateTime = null;
        CharSequence recordAmountStr = null;

        // Example: after only setRecord, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the views
        // update; with a null record the three values stay null and the views are given null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (record != null) {
                    // read record.remark
                    recordRemark = record.getRemark();
                    // read record.createTime
                    recordCreateTime = record.getCreateTime();
                    // read record.getAmountStr(context)
                    recordAmountStr = record.getAmountStr(mboundView3.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, recordRemark);
            TextAdapterKt.setDateText(this.mboundView2, recordCreateTime, "HH:mm", false);
            TextViewBindingAdapter.setText(this.mboundView3, recordAmountStr);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
