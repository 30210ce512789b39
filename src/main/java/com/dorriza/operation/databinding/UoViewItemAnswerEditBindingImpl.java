/*
 * Binds an editable answer row to a UoQaOptionForm in both directions. Setting the form marks bit
 * 0x1 and a full refresh marks 0x2. executeBindings then copies the form's name into the EditText
 * and checks the switch when isAnswer equals 1. A full refresh also attaches a text watcher whose
 * listener reads the EditText and calls setName on whichever form is current, so typed text flows
 * back without a rebind. Switch changes are not written back here.
 */
package com.dorriza.operation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.operation.BR;
import com.dorriza.operation.R;
import com.dorriza.operation.model.qa.UoQaOptionForm;

public class UoViewItemAnswerEditBindingImpl extends UoViewItemAnswerEditBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 0 to 2 (root, EditText, switch) are bound views found by tag; the unbound ones
        // take slots 3 to 5 by id.
        viewIds.put(R.id.answer_delete, 3);
        viewIds.put(R.id.line1, 4);
        viewIds.put(R.id.answer_tips, 5);
    }
    /**
     * The root view is kept here because the base class has no field for it.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Runs on each text change once attached. It reads mForm at that moment, so it follows a later
     * setForm without being attached again and does nothing while the form is null.
     */
    public InverseBindingListener UoViewItemAnswerEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.name
            //         is form.setName((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(answerEdit);
            // form != null
            boolean formJavaLangObjectNull = false;
            // form
            UoQaOptionForm form = mForm;
            formJavaLangObjectNull = (form) != (null);

            if (formJavaLangObjectNull) {
                // form.setName(callbackArg_0)
                form.setName(callbackArg0);
            }
        }
    };

    public UoViewItemAnswerEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    public UoViewItemAnswerEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (EditText) bindings[1]
            , (Switch) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.answerEdit.setTag(null);
        this.answerSetting.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Accepts the form under BR.item, the id used by the other list rows in these bindings.
        if (BR.item == variableId) {
            setForm((UoQaOptionForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForm(UoQaOptionForm Form) {
        this.mForm = Form;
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
        int formIsAnswer = 0;
        boolean formIsAnswerInt1 = false;
        String formAnswerName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UoQaOptionForm form = mForm;

        // Mask 0x3: either a new form or a full refresh re-reads the name and isAnswer.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null form leaves the name null and isAnswer 0, so the field is cleared and the
                // switch unchecked.
                if (form != null) {
                    // read form.name
                    formAnswerName = form.getName();
                    // read form.isAnswer
                    formIsAnswer = form.isAnswer();
                }

                // read form.isAnswer() == 1
                formIsAnswerInt1 = formIsAnswer == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(formIsAnswerInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.answerEdit, formAnswerName);
            // The switch is checked only for the exact value 1. For example, isAnswer 0 or 2 both
            // leave it off.
            CompoundButtonBindingAdapter.setChecked(this.answerSetting, formIsAnswerInt1);
        }
        // Attached only on a full refresh (bit 0x2), such as the constructor's invalidateAll, not
        // on every setForm, since the listener already reads the current form.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.answerEdit, null, null, null, UoViewItemAnswerEdittextandroidTextAttrChanged);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): form
        flag 1 (0x2L): null
        flag 2 (0x4L): form.isAnswer() == 1
        flag 3 (0x8L): form.isAnswer() == 1
    flag mapping end*/
}
