/*
 * Binds a list row to a UoQaRecordVO. The cover image comes from the record's target object, and
 * the user and creation time are forwarded to the nested user-view binding. setRecord marks bit
 * 0x2, and invalidateAll marks 0x4 while also invalidating the nested binding; pending state and
 * lifecycle owner are passed down to it as well. executeBindings writes the cover and user values
 * when either bit is set, then runs the nested binding's pending work so its changes show in the
 * same pass.
 */
package com.dorriza.operation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt;
import com.dorriza.operation.BR;
import com.dorriza.operation.R;
import com.dorriza.operation.model.UoQaObj;
import com.dorriza.operation.model.UoQaRecordVO;
import com.dorriza.operation.model.UserVO;

import java.util.Date;

public class UoViewItemListBindingImpl extends UoViewItemListBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Five slots: root 0, cover 1, the included user layout 2, and two id-mapped counts 3 and
        // 4; the include sits inside the root at index 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[] {"uo_view_user"}, new int[] {2}, new int[] {R.layout.uo_view_user});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.qa_choose_count, 3);
        viewIds.put(R.id.qa_question_count, 4);
    }

    public UoViewItemListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    public UoViewItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0 to observing the nested user binding, which
        // onChangeUser handles.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (UoViewUserBinding) bindings[2]
            );
        // Clears the tags that mapBindings used to find the root and cover image.
        this.rootView.setTag(null);
        this.coverImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Cascades so the included layout redraws with this row on a full refresh.
        user.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, so a caller waiting on this row also
        // waits for the user view.
        if (user.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setRecord((UoQaRecordVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UoViewUserBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUser(UoViewUserBinding User, int fieldId) {
        // Only BR._all marks bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same lifecycle as this row.
        user.setLifecycleOwner(lifecycleOwner);
    }

    public void setRecord(UoQaRecordVO Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String recordTargetObjCover = null;
        UserVO recordUser = null;
        Date recordCreateTime = null;
        UoQaObj recordTargetObj = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UoQaRecordVO record = mRecord;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null record leaves the cover, user and time null, and they are written as
                // null.
                if (record != null) {
                    // read record.targetObj
                    recordTargetObj = record.getTargetObj();
                    // read record.user
                    recordUser = record.getUser();
                    // read record.createTime
                    recordCreateTime = record.getCreateTime();
                }

                // The cover is read only through a non-null target object; otherwise it stays
                // null.
                if (recordTargetObj != null) {
                    // read record.targetObj.cover
                    recordTargetObjCover = recordTargetObj.getCover();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the cover string varies here; every other argument is a fixed literal.
            ImageAdapterKt.loadImage(this.coverImg, recordTargetObjCover, null, null, null, null, false, 0, 0, 0, null, null, false);
        this.user.setCreateTime(recordCreateTime);
        this.user.setUser(recordUser);
        }
        // Runs outside the mask, so the nested binding's own pending changes are applied even when
        // the record did not change.
        executeBindingsOn(user);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): record
        flag 2 (0x4L): null
    flag mapping end*/
}
