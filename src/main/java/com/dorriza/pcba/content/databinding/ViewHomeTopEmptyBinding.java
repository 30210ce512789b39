package com.dorriza.pcba.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for view_home_top_empty: a top spacer [count] px high, shown when [showEmpty].
 */
public abstract class ViewHomeTopEmptyBinding extends ViewDataBinding {
    // views
    // variables
    @Bindable
    protected int mCount;
    @Bindable
    protected boolean mShowEmpty;

    public ViewHomeTopEmptyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCount(int count);

    public int getCount() {
        return mCount;
    }

    public abstract void setShowEmpty(boolean showEmpty);

    public boolean getShowEmpty() {
        return mShowEmpty;
    }
}
