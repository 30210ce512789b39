/*
 * Base type for a record group header row, holding only the Date its subclass shows.
 */
package com.dorriza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Date;

public abstract class FnViewItemRecordGroupBinding extends ViewDataBinding {
  public Date date;

  public FnViewItemRecordGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
