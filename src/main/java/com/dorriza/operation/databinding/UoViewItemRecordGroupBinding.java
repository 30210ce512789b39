package com.dorriza.operation.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

/**
 * Group header of the points records: the day of the records below it.
 */
public abstract class UoViewItemRecordGroupBinding extends ViewDataBinding {
  @Bindable
  public Date mDate;

  public UoViewItemRecordGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDate(Date date);
}
