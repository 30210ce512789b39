/*
 * Implements the city-choose binding without any variables. One mapBindings pass finds the root
 * FrameLayout and the three id views, and the constructor hands them to the abstract class. The
 * dirty flag only records the first pending rebind; setVariable refuses every id, and
 * executeBindings clears the flag without touching any view.
 */
package com.dorriza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.app.R;

public class AppActivityCityChooseBindingImpl extends AppActivityCityChooseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the three ids; slot 0 holds the root FrameLayout.
        sViewsWithIds.put(R.id.index, 1);
        sViewsWithIds.put(R.id.listView, 2);
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public AppActivityCityChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppActivityCityChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, and onFieldChange reports no change.
        super(bindingComponent, root, 0
            , (com.dorriza.app.ui.fragment.cityCodeChoose.LetterIndexView) bindings[1]
            , (android.widget.ExpandableListView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding is kept on the root, so it can be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks only the initial pass.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped under the lock; there is no binding expression to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
