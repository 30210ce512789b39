/*
 * Base type for the wallet detail layout. Of the five views passed to the constructor, only
 * rootLayout is kept in a field.
 */
package com.dorriza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FnViewWalletDetailBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public FnViewWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fnAmount, TextView fnWithdraw, ConstraintLayout rootLayout, View line,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
