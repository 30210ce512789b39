/*
 * Styles one tab label from a TabBaseModel. The name becomes the text, shown bold in the primary
 * colour when selected and in normal weight and app_text_primary otherwise. setI marks bit 0x1 and
 * schedules a rebind; executeBindings takes and clears the flags and applies text, typeface and
 * colour together. Selection changes inside the model are not observed, so setI must be called
 * again to restyle.
 */
package com.dorriza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.app.BR;

public class AppViewTabBindingImpl extends AppViewTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public AppViewTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root FrameLayout at 0, tabName at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AppViewTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full bind; together with 0x1 from setI, the 0x3 mask in
                // executeBindings matches either bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id here is BR.i, not BR.item; other ids return false.
        if (BR.i == variableId) {
            setI((com.dorriza.ui.model.TabBaseModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setI(@Nullable com.dorriza.ui.model.TabBaseModel I) {
        this.mI = I;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.i);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a setI during the bind leaves fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        com.dorriza.ui.model.TabBaseModel i = mI;
        String iName = null;
        // Defaults for a null model: no name, not selected.
        boolean iSelect = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (i != null) {
                // read i.name, i.select
                iName = i.getName();
                iSelect = i.isSelect();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabName, iName);
            // A null typeface means the default typeface in the chosen style.
            this.tabName.setTypeface(null, iSelect ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            this.tabName.setTextColor(iSelect ? getColorFromResource(this.tabName, com.dorriza.app.R.color.colorPrimary) : getColorFromResource(this.tabName, com.dorriza.app.R.color.app_text_primary));
        }
    }
}
