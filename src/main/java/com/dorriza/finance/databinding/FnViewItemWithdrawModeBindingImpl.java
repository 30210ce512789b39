/*
 * Renders one WithdrawMode as a row: its name goes into nameView, and its isSelect flag is passed
 * to setVisible for iconView2. setWithdrawMode sets bit 0x1 and invalidateAll sets bit 0x2, and
 * executeBindings treats both the same way. The mode is not observed, so a change to its selection
 * shows only after the mode is set again or the binding is invalidated.
 */
package com.dorriza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.finance.BR;
import com.dorriza.finance.R;
import com.dorriza.finance.model.WithdrawMode;

public class FnViewItemWithdrawModeBindingImpl extends FnViewItemWithdrawModeBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The view found only by id takes slot 3 and is handed to the base class as icon.
    sViewsWithIds.put(R.id.icon, 3);
  }
  // views
  public final android.widget.LinearLayout rootLayout;
  public final android.widget.TextView nameView;
  public final android.widget.ImageView iconView2;

  public long dirtyFlags = -1;
  public FnViewItemWithdrawModeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 root, 1 name, 2 the tagged icon view, 3 the id-only icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FnViewItemWithdrawModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        );
    // initialize

    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (android.widget.TextView) bindings[1];
    this.nameView.setTag(null);
    this.iconView2 = (android.widget.ImageView) bindings[2];
    this.iconView2.setTag(null);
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
    // Also keyed by BR.recordId (29); the value is cast to WithdrawMode.
    if (BR.recordId == variableId) {
      setWithdrawMode((WithdrawMode) variable);
    }
    else {
      __varSet = false;
    }
    return __varSet;
  }

  public void setWithdrawMode(WithdrawMode withdrawMode) {
    this.withdrawMode = withdrawMode;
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
    // withdrawMode.isSelect
    boolean withdrawModeIsSelect = false;
    // withdrawMode
    WithdrawMode withdrawMode = this.withdrawMode;
    // withdrawMode.name
    java.lang.String withdrawModeName = null;



    // With a null mode the name stays null and isSelect stays false, so setVisible receives false.
    if ((dirtyFlags & 0x3L) != 0) {


        if (withdrawMode != null) {


                withdrawModeName = withdrawMode.getName();
                withdrawModeIsSelect = withdrawMode.isSelect();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, withdrawModeName);
        com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setVisible(this.iconView2, (boolean) withdrawModeIsSelect);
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
