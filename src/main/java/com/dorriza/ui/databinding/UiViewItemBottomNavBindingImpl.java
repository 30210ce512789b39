/*
 * Concrete binding for a bottom tab. setNavData stores the value, sets dirty bit 0x1 and requests
 * a rebind; executeBindings later copies the name into navText and a formatted unread count into
 * unreadText. Bit 0x2 is the full-invalidation bit set by invalidateAll, so the first pass runs
 * even before any NavData is set. Dirty flags are read and reset under the instance lock, while
 * the view updates happen outside it.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.ui.BR;
import com.dorriza.ui.model.NavData;

/**
 * Binding for ui_view_item_bottom_nav: navText shows navData.name, unreadText navData.unReadCount
 * (hidden at 0, "99+" above 99).
 */
public class UiViewItemBottomNavBindingImpl extends UiViewItemBottomNavBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout mboundView0;

    public UiViewItemBottomNavBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root FrameLayout, 1 is navText and 2 is unreadText, matching the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UiViewItemBottomNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navText.setTag(null);
        this.unreadText.setTag(null);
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
        // Only BR.navData is accepted; any other id leaves the state untouched and returns false.
        if (BR.navData == variableId) {
            setNavData((NavData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same instance again also rebinds, which is how a changed unread count is shown.
     */
    public void setNavData(NavData NavData) {
        this.mNavData = NavData;
        synchronized(this) {
            // ORed in so that a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navData);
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
            // Snapshot and clear together, so a setNavData arriving during the view updates sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        NavData navData = mNavData;
        java.lang.String navDataName = null;
        int navDataUnReadCount = 0;
        boolean navDataUnReadCountInt0 = false;
        java.lang.String navDataUnReadCountText = null;

        // Both bits lead to the same recomputation. Example: an unReadCount of 5 gives the text
        // "5" with the badge visible; 150 gives "99+"; 0 gives "0" with the badge GONE; a negative
        // count is also GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null navData the name stays null and the count stays 0, so navText gets a
                // null name and the badge is hidden.
                if (navData != null) {
                    // read navData.name
                    navDataName = navData.getName();
                    // read navData.unReadCount
                    navDataUnReadCount = navData.getUnReadCount();
                }
                // read navData.unReadCount > 0
                navDataUnReadCountInt0 = (navDataUnReadCount) > (0);
                // read navData.unReadCount > 99 ? "99+" : String.valueOf(navData.unReadCount)
                navDataUnReadCountText = ((navDataUnReadCount) > (99)) ? ("99+") : (java.lang.String.valueOf(navDataUnReadCount));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.navText, navDataName);
            TextViewBindingAdapter.setText(this.unreadText, navDataUnReadCountText);
            // Visibility depends only on count > 0, independent of the text chosen above.
            this.unreadText.setVisibility((navDataUnReadCountInt0) ? (View.VISIBLE) : (View.GONE));
        }
    }
    /* flag mapping
        flag 0 (0x1L): navData
        flag 1 (0x2L): null
    flag mapping end*/
}
