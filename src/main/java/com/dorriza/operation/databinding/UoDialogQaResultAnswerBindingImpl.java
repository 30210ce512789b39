/*
 * Binds one answered-question page. It gathers seven views, putting five into the base fields and
 * the root and the answer text into its own. Whenever setAnswer or invalidateAll marks the binding
 * dirty, it copies the answer string into the answer text. The pass runs once requestRebind
 * schedules it, and it reads and clears mDirtyFlags under the lock before touching the view.
 */
package com.dorriza.operation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.operation.BR;
import com.dorriza.operation.R;

public class UoDialogQaResultAnswerBindingImpl extends UoDialogQaResultAnswerBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slot 1, the answer text, is found by its binding tag; slots 2 to 6 by id.
        viewIds.put(R.id.tvType, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.rvOptions, 4);
        viewIds.put(R.id.tvResult, 5);
        viewIds.put(R.id.answerLayout, 6);
    }
    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public UoDialogQaResultAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 is the tagged answer text, and 2 to 6 come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    public UoDialogQaResultAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: answerLayout 6, rvOptions 4, tvResult
        // 5, tvTitle 3, tvType 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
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
                // 0x2 marks a full rebind and overwrites the all-ones start value, so the first
                // pass still writes mAnswer, which stays null until it is set.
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
        if (BR.answer == variableId) {
            // The cast accepts null; a value of any other type throws ClassCastException.
            setAnswer((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(String Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answer);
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
        String answer = mAnswer;
        // Either bit, answer changed (0x1) or full rebind (0x2), writes the text; when no bit is
        // set, the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the write when the new text matches the text already shown.
            TextViewBindingAdapter.setText(this.mboundView1, answer);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): null
    flag mapping end*/
}
