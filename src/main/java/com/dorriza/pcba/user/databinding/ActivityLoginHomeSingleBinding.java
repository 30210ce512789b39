/*
 * Abstract base binding for activity_login_home_single. Its constructor takes the view arguments
 * in the order the Impl passes them and hands only the first three arguments on to
 * ViewDataBinding.
 */
package com.dorriza.pcba.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginHomeSingleBinding extends ViewDataBinding {
  public ActivityLoginHomeSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView other, FrameLayout phoneLogin, FrameLayout wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
