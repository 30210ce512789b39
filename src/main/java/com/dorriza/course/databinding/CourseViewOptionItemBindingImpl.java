/*
 * Binds an Option model to a list item: a FrameLayout root holding one TextView. setOption, or
 * setVariable with the matching id, stores the option, sets bit 0x1 in mDirtyFlags and asks for a
 * rebind; invalidateAll does the same with bit 0x2. executeBindings takes and clears the flags
 * under the object lock. When either bit is set, it reads the option's name, text color and
 * selection state, then applies the text, the color and a selected or unselected background
 * drawable to the TextView.
 */
package com.dorriza.course.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorriza.course.BR;
import com.dorriza.course.R;

public class CourseViewOptionItemBindingImpl extends CourseViewOptionItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView nameView;

    public CourseViewOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Looks up the layout's two views, the root at index 0 and the text view at index 1, and
        // passes them to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CourseViewOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag once the view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the text view is filled even before any option is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; bit 0x2 alone still passes the 0x3 test in
                // executeBindings, so every view is rewritten.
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
        if (BR.bindingVariableId == variableId) {
            setOption((com.dorriza.course.model.Option) variable);
        }
        else {
            // Any other id is left to the caller, which sees false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(com.dorriza.course.model.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingVariableId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, since the super constructor was given a count of
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing in one locked step means a setOption arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionName = null;
        com.dorriza.course.model.Option option = mOption;
        boolean optionSelect = false;
        int optionTextColor = 0;
        android.graphics.drawable.Drawable optionBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null option the name stays null, the color stays 0 and select stays
                // false, so the unselected background is used.
                if (option != null) {
                    // read option.name
                    optionName = option.getName();
                    // read option.getTextColor(root.context)
                    optionTextColor = option.getTextColor(getRoot().getContext());
                    // read option.select
                    optionSelect = option.isSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(optionSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read AppCompatResources.getDrawable(nameView.context, option.select ? R.drawable.course_select_option_bg : R.drawable.course_un_select_option_bg)
                optionBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(nameView.getContext(), optionSelect ? R.drawable.course_select_option_bg : R.drawable.course_un_select_option_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.nameView, optionBackground);
            TextViewBindingAdapter.setText(this.nameView, optionName);
            this.nameView.setTextColor(optionTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
        flag 2 (0x4L): option.select == false
        flag 3 (0x8L): option.select == true
    flag mapping end*/
}
