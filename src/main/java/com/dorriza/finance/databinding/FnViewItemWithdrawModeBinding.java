package com.dorriza.finance.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.finance.model.WithdrawMode;

/**
 * icon is the view with id icon, slot 3.
 */
public abstract class FnViewItemWithdrawModeBinding extends ViewDataBinding {
  public final ImageView icon;
  public WithdrawMode withdrawMode;

  /**
   * The Impl passes bindings[3] as icon.
   */
  public FnViewItemWithdrawModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
