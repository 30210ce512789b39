/*
 * Abstract binding for activity_login_home. It exposes the root ConstraintLayout and the phone
 * login, WeChat login, protocol group and protocol text views as final fields, each set once in
 * the constructor. The Impl supplies these views from its bindings array in the order of the
 * constructor's parameters.
 */
package com.dorriza.pcba.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginHomeBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FrameLayout phoneLogin;

  public final LinearLayout protocolGroup;

  public final TextView userProtocol;

  public final FrameLayout wechatLogin;

  public ActivityLoginHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout phoneLogin, LinearLayout protocolGroup,
      TextView userProtocol, ImageView userProtocolChoose, FrameLayout wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.phoneLogin = phoneLogin;
    this.protocolGroup = protocolGroup;
    this.userProtocol = userProtocol;
    this.wechatLogin = wechatLogin;
  }
}
