package com.dorriza.pcba.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for view_follow_empty: a top spacer [count] px high, shown when [showEmpty].
 */
public abstract class ViewFollowEmptyBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    // variables
    @Bindable
    protected int mCount;
    @Bindable
    protected boolean mShowEmpty;

    public ViewFollowEmptyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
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
