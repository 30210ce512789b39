/*
 * Abstract binding for activity_pre_login. It exposes the avatar, root, nickname, other and
 * protocol views, and holds the bound BaseUser in mUser. setUser is implemented by the Impl, which
 * stores the user in mUser and marks the avatar and nickname for rebinding.
 */
package com.dorriza.pcba.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.model.BaseUser;

public abstract class ActivityPreLoginBinding extends ViewDataBinding {
  public BaseUser mUser;

  public final ImageFilterView avatar;

  public final ConstraintLayout rootLayout;

  public final TextView nickname;

  public final TextView other;

  public final TextView protocol;

  public ActivityPreLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView avatar, ConstraintLayout rootLayout, TextView nickname, TextView other,
      TextView userLoginSubmit, TextView protocol, ImageView userProtocolChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.rootLayout = rootLayout;
    this.nickname = nickname;
    this.other = other;
    this.protocol = protocol;
  }

  public abstract void setUser(BaseUser user);
}
