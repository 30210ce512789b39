/*
 * Styles an answer-option row by the option's selection state. Selected options get the
 * uo_answer_item_text colour and the select background, while others get black text and the plain
 * background. setVariable maps the item id to setOption, which stores the option, sets bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2. executeBindings reads isSelect once, resolves the
 * colour and drawable from resources and applies both in the same step, so text and background
 * always match. The row's text content and the image are not set here.
 */
package com.dorriza.operation.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorriza.operation.BR;
import com.dorriza.operation.R;
import com.dorriza.operation.model.UoQaOptionVO;

public class UoViewItemAnswerBindingImpl extends UoViewItemAnswerBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Only the image needs an id-based slot; slots 0 and 1, the root and the text, are bound
        // views found by tag.
        viewIds.put(R.id.qa_answer_img, 2);
    }

    public UoViewItemAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    public UoViewItemAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the text and root views.
        this.answerText.setTag(null);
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
        // Keyed on BR.item rather than an option-named id, as the edit and list row bindings here
        // are too.
        if (BR.item == variableId) {
            setOption((UoQaOptionVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(UoQaOptionVO Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.item, matching the id setVariable accepts.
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
        int optionIsSelectViewColor = 0;
        Drawable optionIsSelectBackground = null;
        boolean optionIsSelect = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UoQaOptionVO option = mOption;

        // Either a new option or a full refresh restyles the row. For example, isSelect true
        // yields the uo_answer_item_text colour and uo_answer_item_select_bg, while false yields
        // black and uo_answer_item_bg.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null option leaves isSelect false, so it is styled as unselected.
                if (option != null) {
                    // read option.isSelect
                    optionIsSelect = option.isSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(optionIsSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read option.isSelect ? @color/uo_answer_item_text : @color/black
                optionIsSelectViewColor = ViewDataBinding.getColorFromResource(answerText, optionIsSelect ? R.color.uo_answer_item_text : R.color.black);
                // read option.isSelect ? @drawable/uo_answer_item_select_bg : @drawable/uo_answer_item_bg
                optionIsSelectBackground = optionIsSelect ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.uo_answer_item_select_bg) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.uo_answer_item_bg);
        }
        // setTextColor needs a resolved colour int rather than a resource id, which is why
        // getColorFromResource runs first.
        if ((dirtyFlags & 0x3L) != 0) {
            this.answerText.setTextColor(optionIsSelectViewColor);
            ViewBindingAdapter.setBackground(this.mboundView0, optionIsSelectBackground);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
        flag 2 (0x4L): option.isSelect ? @color/uo_answer_item_text : @color/black
        flag 3 (0x8L): option.isSelect ? @color/uo_answer_item_text : @color/black
        flag 4 (0x10L): option.isSelect ? @drawable/uo_answer_item_select_bg : @drawable/uo_answer_item_bg
        flag 5 (0x20L): option.isSelect ? @drawable/uo_answer_item_select_bg : @drawable/uo_answer_item_bg
    flag mapping end*/
}
