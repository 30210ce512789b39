/*
 * Binds one question row. The constructor gathers seven views, and a UoQaVO supplies the title for
 * the question text and the userCount for the answer-count line. setVariable with BR.item, or
 * setQa, marks bit 0x1, while invalidateAll marks 0x2. requestRebind schedules executeBindings,
 * which reads and clears the flags under the lock before touching any view. The status, time, edit
 * and delete views are only looked up here and never bound.
 */
package com.dorriza.operation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.operation.BR;
import com.dorriza.operation.R;
import com.dorriza.operation.model.UoQaVO;

public class UoViewItemQaBindingImpl extends UoViewItemQaBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 1 and 2 (question text, answer count) are found by binding tags; the rest by id.
        viewIds.put(R.id.questionStatus, 3);
        viewIds.put(R.id.remainingTime, 4);
        viewIds.put(R.id.qaEdit, 5);
        viewIds.put(R.id.qaDelete, 6);
    }
    public final LinearLayout mboundView0;

    public UoViewItemQaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root is 0, the tagged question text is 1 and the answer count is 2, and
        // 3 to 6 come by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    public UoViewItemQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor: answer count 2 first, then delete 6, edit 5,
        // status 3, question text 1, time 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.answerCount.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites the all-ones start value, so the first pass runs with qa null
                // until it is set.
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
        // Only BR.item is accepted and other ids return false; a value that is not a UoQaVO throws
        // ClassCastException.
        if (BR.item == variableId) {
            setQa((UoQaVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQa(UoQaVO Qa) {
        this.mQa = Qa;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UoQaVO qa = mQa;
        String qaTitle = null;
        int qaUserCount = 0;
        String answerCountString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null qa leaves the title null and the count at 0, so the count line still
                // appears, formatted with 0.
                if (qa != null) {
                    // read qa.title
                    qaTitle = qa.getTitle();
                    // read qa.userCount
                    qaUserCount = qa.getUserCount();
                }
                // read @string/uo_qa_answer_count(qa.userCount)
                answerCountString = answerCount.getResources().getString(R.string.uo_qa_answer_count, qaUserCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.answerCount, answerCountString);
            TextViewBindingAdapter.setText(this.questionText, qaTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qa
        flag 1 (0x2L): null
    flag mapping end*/
}
