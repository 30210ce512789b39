/*
 * Binds the banner-and-module cell. mapBindings resolves the layout's views into slots, and the
 * array constructor casts them and marks the binding dirty. executeBindings only clears that mark,
 * because no view reads the model.
 */
package com.dorriza.appimpl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.app.ui.cell.bam.AppBothModel;
import com.dorriza.appimpl.BR;
import com.dorriza.appimpl.R;

public class CellBannerAndModuleBindingImpl extends CellBannerAndModuleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerLayout, 1);
        sViewsWithIds.put(R.id.moduleLayout, 2);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true before any binding pass; the constructor's
     * invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public CellBannerAndModuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 3 covers slot 0 plus the highest slot index, 2, from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setModel(AppBothModel Model) {
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to do.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public CellBannerAndModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] messageLayout) {
        super(bindingComponent, root, 0, (FrameLayout) messageLayout[1], (FrameLayout) messageLayout[2]);
        rootLayout = (LinearLayout) messageLayout[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object){
        boolean variableSet = true;
        // Any id other than BR.model returns false, and an object that is not an AppBothModel
        // fails the cast.
        if (BR.model == variableId) {
            setModel((AppBothModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
