/*
 * Abstract binding for a user info action bar that holds four action ImageViews, a follow
 * LinearLayout and a nullable UserInfoModel variable. The constructor stores the views it
 * receives, and setUserInfo is implemented by the concrete subclass.
 */
package com.dorriza.pcba.content.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.ui.cell.userCell.UserInfoModel;

public abstract class ViewUserInfoActionBarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView actionChat;
    @NonNull
    public final ImageView actionFollow;
    @NonNull
    public final ImageView actionHiding;
    @NonNull
    public final ImageView actionMore;
    @NonNull
    public final LinearLayout followButton;
    // variables
    @Nullable
    public UserInfoModel userInfo;

    /**
     * Parameter order maps imageView2 to actionChat, imageView3 to actionFollow, imageView4 to
     * actionHiding and imageView5 to actionMore, so callers must pass the views in that order.
     */
    public ViewUserInfoActionBarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                        , ImageView imageView2
                        , ImageView imageView3
                        , ImageView imageView4
                        , ImageView imageView5
                        , LinearLayout linearLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionChat = imageView2;
        this.actionFollow = imageView3;
        this.actionHiding = imageView4;
        this.actionMore = imageView5;
        this.followButton = linearLayout;

    }
    public abstract void setUserInfo(@Nullable UserInfoModel UserInfo);
}
