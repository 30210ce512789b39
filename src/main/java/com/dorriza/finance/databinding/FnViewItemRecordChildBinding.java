/*
 * Base type for a record list row. It exposes the title and date views and holds the bound Record,
 * which the subclass renders into them and into an amount view.
 */
package com.dorriza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.finance.model.Record;

public abstract class FnViewItemRecordChildBinding extends ViewDataBinding {
  public final TextView dateView;
  public final TextView titleView;
  public Record record;

  public FnViewItemRecordChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.titleView = titleView;
  }
}
