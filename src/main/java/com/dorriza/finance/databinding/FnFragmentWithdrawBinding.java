/*
 * Base type for the withdraw fragment layout that holds the FnWithdrawModel variable. The three
 * views passed to the constructor are handed in but not kept in fields.
 */
package com.dorriza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dorriza.finance.ui.fragment.withdraw.FnWithdrawModel;
import com.dorriza.ui.widget.DynamicLinearLayout;

public abstract class FnFragmentWithdrawBinding extends ViewDataBinding {
  public FnWithdrawModel withdrawModel;

  public FnFragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fnWithdraw, DynamicLinearLayout fnWithdrawModeList, CardView withdrawDetail) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
