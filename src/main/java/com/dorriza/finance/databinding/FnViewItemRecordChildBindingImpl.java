/*
 * Renders one Record into a row: the title text, the creation date formatted with
 * fn_record_child_format, and the amount string the record builds from the root view's context.
 * setRecord sets bit 0x1 and invalidateAll sets 0x2; executeBindings consumes either and rewrites
 * all three views together. No observables are registered, so changes inside a Record show only
 * after setRecord or invalidateAll runs again.
 */
package com.dorriza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.finance.BR;
import com.dorriza.finance.R;
import com.dorriza.finance.model.Record;

public class FnViewItemRecordChildBindingImpl extends FnViewItemRecordChildBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.TextView amountView;

  public long dirtyFlags = -1;
  public FnViewItemRecordChildBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots, all tagged views: 0 root, 1 title, 2 date, 3 amount. No view is taken by id
    // alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FnViewItemRecordChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing here is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // initialize

    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.amountView = (android.widget.TextView) bindings[3];
    this.amountView.setTag(null);
    this.dateView.setTag(null);
    this.titleView.setTag(null);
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
    // Always false, as no observable is ever registered.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean __varSet = true;
    // BR.recordId (29) is the only variable id; any other id returns false.
    if (BR.recordId == variableId) {
      setRecord((Record) variable);
    }
    else {
      __varSet = false;
    }
    return __varSet;
  }

  public void setRecord(Record record) {
    this.record = record;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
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
    // localize variables for thread safety
    // record.getTitle()
    java.lang.String recordTitle = null;
    // record
    Record record = this.record;
    // record.getAmountStr(getRoot().getContext())
    java.lang.CharSequence recordAmountStrXGetContext = null;
    // record != null
    boolean recordJavaLangObjectNull = false;
    // record.getCreateTime()
    java.util.Date recordCreateTime = null;



    // Either bit (mask 0x3) reloads every value. With a null record, the title, date and amount
    // stay null and are passed to the views as null.
    if ((dirtyFlags & 0x3L) != 0) {







        recordJavaLangObjectNull = (record) != (null);
        if (recordJavaLangObjectNull) {




                recordTitle = record.getTitle();
                recordCreateTime = record.getCreateTime();
                // The amount text needs a context, so it is built at bind time from the root view.
                recordAmountStrXGetContext = record.getAmountStr(getRoot().getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, (java.lang.CharSequence) recordAmountStrXGetContext);
        // The date pattern is read from a string resource on each bind.
        com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt.setDateText(this.dateView, recordCreateTime, this.dateView.getResources().getString(R.string.fn_record_child_format), (boolean) false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, (java.lang.String) recordTitle);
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
