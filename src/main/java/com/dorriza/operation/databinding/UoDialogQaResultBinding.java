package com.dorriza.operation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for uo_dialog_qa_result: no views or variables of its own besides the root.
 */
public abstract class UoDialogQaResultBinding extends ViewDataBinding {
  public UoDialogQaResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
