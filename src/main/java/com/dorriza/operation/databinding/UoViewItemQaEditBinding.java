package com.dorriza.operation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for uo_view_item_qa_edit: no views or variables of its own besides the root.
 */
public abstract class UoViewItemQaEditBinding extends ViewDataBinding {
  public UoViewItemQaEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
