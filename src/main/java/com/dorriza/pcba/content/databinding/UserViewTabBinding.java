/*
 * Abstract binding for a user-home tab row that exposes the title TextView and the bound
 * UserInfoTab; the subclass implements setItem and decides when the title is redrawn.
 */
package com.dorriza.pcba.content.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.UserInfoTab;

/**
 * Base for user_view_tab: a user-home tab showing the tab's name.
 */
public abstract class UserViewTabBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView contentTitle;
    // variables
    @Bindable
    protected UserInfoTab mItem;

    public UserViewTabBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                        , TextView contentTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentTitle = contentTitle;
    }

    public abstract void setItem(@Nullable UserInfoTab item);

    /**
     * Returns whatever setItem stored last, or null before the first call.
     */
    @Nullable
    public UserInfoTab getItem() {
        return mItem;
    }
}
