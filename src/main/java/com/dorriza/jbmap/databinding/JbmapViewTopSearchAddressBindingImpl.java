/*
 * Binds the search EditText to the keyword field of a SearchAddressModel in both directions.
 * setModel, invalidateAll and changes to the registered keyword field set dirty bits in path1.
 * executeBindings takes and clears those bits, re-registers on the current keyword field and
 * copies its value into the EditText; on a full rebind it also installs a text watcher. That
 * watcher runs searchTextListener, which writes the typed text back into the keyword field,
 * keeping model and view in step.
 */
package com.dorriza.jbmap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.jbmap.BR;
import com.dorriza.jbmap.R;
import com.dorriza.jbmap.ui.SearchAddressModel;

public class JbmapViewTopSearchAddressBindingImpl extends JbmapViewTopSearchAddressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the cancel view is found by id, and it is stored at binding index 2.
        sViewsWithIds.put(R.id.cancel, 2);
    }
    // views
    public final ConstraintLayout path0;

    /**
     * Dirty bits: 1 means the keyword field changed, 2 that the model was replaced and 4 a full
     * rebind. The constructor's invalidateAll replaces the starting -1 with 4.
     */
    public long path1 = -1L;
    public JbmapViewTopSearchAddressBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3,
        sIncludes, sViewsWithIds));
    }
    public JbmapViewTopSearchAddressBindingImpl(DataBindingComponent bindingComponent, 
    View root, 
    Object[] bindings) {
        // Reserves one local field slot, id 0, for the keyword ObservableField watched in
        // executeBindings.
        super(bindingComponent, root, 1
            ,(TextView) bindings[2]
            ,(EditText) bindings[1]
            );
        this.path0 = (ConstraintLayout) bindings[0];
        this.path0.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                path1 = 4L;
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
        if (BR.location == variableId) {
            setModel((SearchAddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(SearchAddressModel Model) {
        this.mModel = Model;
        synchronized(this) {
            path1 |= 2L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the keyword field registered by updateRegistration; returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelField(ObservableField<java.lang.String> ModelField, int fieldId) {
        // Only a whole-object change notice (BR.all) marks the keyword dirty; any other field id
        // returns false and leaves path1 unchanged.
        if (fieldId == BR.all) {
            synchronized(this) {
                path1 |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = path1;
            path1 = 0;
        }
        SearchAddressModel model = mModel;
        java.lang.String modelKeyword = null;
        androidx.databinding.ObservableField<java.lang.String> modelKeywordField = null;

        if ((dirtyFlags & 0x7L) != 0) {



            if (model != null) {
                // read model.getKeyword()
                modelKeywordField = model.getKeyword();
            }
            // Moves the listener to the current keyword field, or drops it when the model or field
            // is null, so a replaced model's old field no longer triggers rebinds.
            updateRegistration(0, modelKeywordField);


            if (modelKeywordField != null) {
                // read model.getKeyword().get()
                modelKeyword = modelKeywordField.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.searchEditText, modelKeyword);
        }
        // The watcher is set only on a full rebind. After setModel, path1 is 2 and 2 & 0x4 is 0,
        // so the existing watcher is kept, while 2 & 0x7 still refreshes the text.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextListener);
        }
    }
    // Writes the edited text back into the model's keyword field
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getKeyword().get()
            //         is model.getKeyword().set(keyword)
            java.lang.String keyword = TextViewBindingAdapter.getTextString(searchEditText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            com.dorriza.jbmap.ui.SearchAddressModel modelValue = null;
            // model.getKeyword()
            androidx.databinding.ObservableField<java.lang.String> keywordField = null;
            // model
            com.dorriza.jbmap.ui.SearchAddressModel model = mModel;
            // model.getKeyword() != null
            boolean keywordFieldJavaLangObjectNull = false;



            // When the model or its keyword field is null, the typed text is dropped rather than
            // stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelValue = model;

                keywordField = modelValue.getKeyword();

                keywordFieldJavaLangObjectNull = (keywordField) != (null);
                if (keywordFieldJavaLangObjectNull) {




                    keywordField.set(((java.lang.String) (keyword)));
                }
            }
        }
    };

}
