/*
 * Binds an Option to a category row. The name view shows getName(), and its visibility comes from
 * hasName(). The categories LabelLayout is taken from the id table but is not written here.
 * setOption stores the option and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * clears the flags under the lock and, if either bit was set, writes the text and the visibility.
 */
package com.dorriza.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.course.BR;
import com.dorriza.course.R;

/**
 * Binds one top-level category Option: its name, hidden when the name is empty.
 */
public class CourseViewItemCategoryBindingImpl extends CourseViewItemCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The categories view is slot 2 of a 3-slot bindings array; the constructor casts slot 0
        // to the root and slot 1 to the name view.
        sViewsWithIds.put(R.id.categories, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView nameView;

    public CourseViewItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CourseViewItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorriza.ui.widget.LabelLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. With no option set yet, that pass writes null text
                // and passes false to setVisible.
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
        // Any id other than BR.bindingVariableId leaves mOption unchanged and returns false.
        if (BR.bindingVariableId == variableId) {
            setOption((com.dorriza.course.model.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(com.dorriza.course.model.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // ORed in, so a pending 0x2 survives; both bits lead to the same write of text and
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingVariableId);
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
            // Copied and cleared under the lock, so a setOption arriving during the pass marks new
            // work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionName = null;
        boolean optionHasName = false;
        com.dorriza.course.model.Option option = mOption;

        if ((dirtyFlags & 0x3L) != 0) {
                if (option != null) {
                    // read option.name
                    optionName = option.getName();
                    // read option.hasName()
                    optionHasName = option.hasName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, optionName);
            // Visibility is read from hasName instead of being derived from the name text. A null
            // option leaves optionHasName false.
            ViewAdapterKt.setVisible(this.nameView, optionHasName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
}
