/*
 * Binds a tab model to a FrameLayout holding one label TextView, setting the label's text, color,
 * size and selected state. setTab stores mTab and sets flag 0x1, while invalidateAll sets 0x2, and
 * each requests a rebind. executeBindings takes and clears the flags under the lock. It then reads
 * name and select from the tab once and applies all four label properties whenever either bit was
 * set.
 */
package com.dorriza.appimpl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.appimpl.BR;
import com.dorriza.appimpl.R;

public class ViewItemDynamicTabBindingImpl extends ViewItemDynamicTabBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout rootLayout;

    public ViewItemDynamicTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is no id table, so the label is found by its tag. The root fills slot 0 and the
        // label slot 1 of the 2-entry array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewItemDynamicTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the whole-layout flag and lies inside the 0x3 mask, so the first pass writes
            // every label property even if no tab has been set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the tab id is accepted. Any other id returns false and changes nothing, and a value
        // of another type fails at the cast.
        if (BR.tab == variableId) {
            setTab((com.dorriza.app.model.TabMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTab(com.dorriza.app.model.TabMode Tab) {
        this.mTab = Tab;
        synchronized(this) {
            // This uses the same lock that executeBindings uses to copy and clear the flags, so a
            // change made after that step stays set for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tab);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float labelLabelTitleLabelLittleJavaLangFloat0 = 0f;
        java.lang.String tabName = null;
        int labelLabelJavaLangObjectNullLabelColorDefaultTextLabelColorPrimaryText = 0;
        boolean tabSelect = false;
        // A null tab leaves tabSelect false and tabName null, so the label gets null text with the
        // unselected size and color.
        com.dorriza.ui.model.TabBaseModel tab = mTab;

        if ((dirtyFlags & 0x3L) != 0) {



                if (tab != null) {
                    // read tab.select
                    tabSelect = tab.isSelect();
                    // read tab.name
                    tabName = tab.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(tabSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // text size and color follow the selection state
                labelLabelTitleLabelLittleJavaLangFloat0 = (tabSelect) ? label.getResources().getDimension(R.dimen.text_title)
                    : label.getResources().getDimension(R.dimen.text_little);

                // For example, when isSelect() is true the label gets text_title and default_text,
                // and when it is false it gets text_little and primaryText. getDimension returns a
                // pixel value already scaled for the display.
                labelLabelJavaLangObjectNullLabelColorDefaultTextLabelColorPrimaryText = ViewDataBinding.getColorFromResource(label, (tabSelect) ? R.color.default_text
                    : R.color.primaryText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The single tabSelect value drives the size, the color and setTextSelected, so within
            // one pass they always reflect the same selection state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, tabName);
            this.label.setTextColor(labelLabelJavaLangObjectNullLabelColorDefaultTextLabelColorPrimaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.label, labelLabelTitleLabelLittleJavaLangFloat0);
            com.dorriza.base.viewBinding.bindingAdapter.TextSelectedAdapterKt.setTextSelected(this.label, tabSelect);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): null
    flag mapping end*/
}
