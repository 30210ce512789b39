/*
 * Abstract data binding for the blocked-user row, holding its three child views and the bound
 * BlockUser; UserViewItemBlockBindingImpl supplies setUser and the binding logic.
 */
package com.dorriza.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.user.model.BlockUser;

/**
 * Base for user_view_item_block: a blocked user's avatar and nickname, and the remove button.
 */
public abstract class UserViewItemBlockBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nickname;

    /**
     * The layout binds no data into this view; it is exposed so UserBlockFragment can attach a
     * click handler to each row.
     */
    @NonNull
    public final TextView remove;

    @Bindable
    protected BlockUser mUser;

    /**
     * The Impl passes 0 for _localFieldCount because it tracks no observable fields.
     */
    protected UserViewItemBlockBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , ImageView avatar
            , TextView nickname
            , TextView remove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nickname = nickname;
        this.remove = remove;
    }

    public abstract void setUser(@Nullable BlockUser user);
}
