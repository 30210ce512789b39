/*
 * Abstract binding for an author row. It holds the avatar, nickname, time and follow views and
 * three bindable values: user, createTime and style. Each value has its own abstract setter, and
 * only user has a getter.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.ContentUser;
import com.dorriza.content.model.FollowStyle;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

/**
 * Base for content_view_user: an author row with avatar, nickname, time and follow button.
 */
public abstract class ContentViewUserBinding extends ViewDataBinding {
    public final CircleImageView avatarView;
    public final TextView nicknameView;
    public final TextView timeView;
    public final TextView followView;

    @Bindable
    public ContentUser user;

    /**
     * The time is a separate Date rather than a field of user, so the row shows whichever time it
     * is given.
     */
    @Bindable
    public Date createTime;

    /**
     * The implementation hides the follow button while this is null and passes it to
     * bindFollowStatus with the user's status.
     */
    @Bindable
    public FollowStyle style;

    /**
     * The four views arrive in field order; three are TextView, so the order matters.
     */
    protected ContentViewUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatarView
            , TextView nicknameView
            , TextView timeView
            , TextView followView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nicknameView = nicknameView;
        this.timeView = timeView;
        this.followView = followView;
    }

    public abstract void setUser(ContentUser user);

    public abstract void setCreateTime(Date createTime);

    public abstract void setStyle(FollowStyle style);

    public ContentUser getUser() {
        return user;
    }
}
