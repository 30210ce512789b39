package com.dorriza.finance.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.finance.model.WithdrawMode;

/**
 * iconView is the view with id icon, slot 3.
 */
public abstract class FnViewItemWithdrawModeBinding extends ViewDataBinding {
  public final ImageView iconView;
  public WithdrawMode withdrawMode;

  /**
   * The Impl passes bindings[3] as iconView.
   */
  public FnViewItemWithdrawModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }
}
