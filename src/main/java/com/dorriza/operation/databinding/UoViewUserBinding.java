package com.dorriza.operation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.operation.model.UserVO;

import java.util.Date;

/**
 * A user line: avatar, nickname, time and an action text set by the row that includes it.
 */
public abstract class UoViewUserBinding extends ViewDataBinding {
  public final TextView actionText;

  @Bindable
  public Date mCreateTime;

  @Bindable
  public UserVO mUser;

  public UoViewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
  }

  public abstract void setCreateTime(Date createTime);

  public abstract void setUser(UserVO user);
}
