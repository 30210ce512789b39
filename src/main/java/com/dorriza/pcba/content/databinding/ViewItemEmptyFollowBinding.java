package com.dorriza.pcba.content.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.databinding.ContentViewUserBinding;
import com.dorriza.content.model.FollowStyle;
import com.dorriza.pcba.content.model.UserRecommend;

/**
 * Base for view_item_empty_follow: a recommended user's row (author row plus up to three covers).
 */
public abstract class ViewItemEmptyFollowBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final ContentViewUserBinding userBinding;
    // variables
    @Bindable
    protected UserRecommend user;
    @Bindable
    protected FollowStyle style;

    public ViewItemEmptyFollowBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                        , ImageView icon1
                        , ImageView icon2
                        , ImageView icon3
                        , ContentViewUserBinding userBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.userBinding = userBinding;
        setContainedBinding(this.userBinding);
    }

    public abstract void setStyle(@Nullable FollowStyle style);

    @Nullable
    public FollowStyle getStyle() {
        return style;
    }
}
