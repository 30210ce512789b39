/*
 * Shows a single Date in groupDateView, formatted with the fn_record_group_format string resource.
 * setDate sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings redraws the date when
 * either bit is set; no observables are involved.
 */
package com.dorriza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.finance.BR;
import com.dorriza.finance.R;

import java.util.Date;

public class FnViewItemRecordGroupBindingImpl extends FnViewItemRecordGroupBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.TextView groupDateView;

  public long dirtyFlags = -1;
  public FnViewItemRecordGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two tagged slots: 0 the root layout, 1 the date view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FnViewItemRecordGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // initialize

    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.groupDateView = (android.widget.TextView) bindings[1];
    this.groupDateView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    {
      synchronized(this)
      {
        {
          dirtyFlags = 2L;
        }
      }
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object e, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean __varSet = true;
    // The date variable is matched by BR.recordId (29) and cast to Date, so a value of another
    // type throws ClassCastException.
    if (BR.recordId == variableId) {
      setDate((Date) variable);
    }
    else {
      __varSet = false;
    }
    return __varSet;
  }

  public void setDate(Date date) {
    this.date = date;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies under BR.recordId, the same id setVariable accepts.
    notifyPropertyChanged(BR.recordId);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.util.Date date = this.date;

    // A null date is passed straight to setDateText.
    if ((dirtyFlags & 0x3L) != 0) {

        com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt.setDateText(this.groupDateView, date, this.groupDateView.getResources().getString(R.string.fn_record_group_format), (boolean) false);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this)
    {
        {
        if (dirtyFlags != 0) {
          return true;
        }
      }
    }
    return false;
  }
}
