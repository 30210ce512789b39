/*
 * Holds no view fields, only the bindable Record and an abstract setter, so a subclass must
 * implement setRecord and decide how a record reaches the row's views.
 */
package com.dorriza.operation.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.operation.model.Record;

/**
 * One points record: its remark, time and signed, coloured amount.
 */
public abstract class UoViewItemRecordChildBinding extends ViewDataBinding {
  @Bindable
  public Record mRecord;

  public UoViewItemRecordChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecord(Record record);
}
