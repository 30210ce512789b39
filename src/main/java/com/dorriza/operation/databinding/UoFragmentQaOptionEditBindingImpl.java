/*
 * Fills the option-editing layout's question title from the answerText variable. setVariable
 * routes the answerText id to setAnswerText, which stores the string, sets dirty bit 0x1 and asks
 * for a rebind; invalidateAll sets bit 0x2 for a full refresh instead. executeBindings takes and
 * clears the flags under the lock and writes the stored text to the title when either bit is
 * present, so a null answer clears the title. The list, remarks and add views are only located
 * here, never written.
 */
package com.dorriza.operation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.operation.BR;
import com.dorriza.operation.R;

public class UoFragmentQaOptionEditBindingImpl extends UoFragmentQaOptionEditBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Only unbound views need id-based slots; slots 0 and 1, the root and the title, are bound
        // views found by their binding tags.
        viewIds.put(R.id.uo_answer_edit_list, 2);
        viewIds.put(R.id.answer_remarks, 3);
        viewIds.put(R.id.determine_add, 4);
    }

    public UoFragmentQaOptionEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    public UoFragmentQaOptionEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (EditText) bindings[1]
            );
        // Clears the tags that mapBindings used to find these two bound views.
        this.mboundView0.setTag(null);
        this.uoQuestionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        if (BR.answerText == variableId) {
            setAnswerText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswerText(String AnswerText) {
        this.mAnswerText = AnswerText;
        synchronized(this) {
            // The OR keeps any pending full-refresh bit so both reasons survive until
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answerText);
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
            // Snapshot-and-clear under the lock means a setter racing with this run sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String answerText = mAnswerText;
        boolean answerTextNull = (answerText) == (null);
        // Mask 0x3 covers a new answer text (0x1) and a full refresh (0x2). For example, right
        // after construction the flags are 0x2, so the title is written once even before any text
        // is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.uoQuestionTitle, answerTextNull ? null :answerText);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answerText
        flag 1 (0x2L): null
    flag mapping end*/
}
