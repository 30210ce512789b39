/*
 * Keeps one RecyclerView, qaList, in a final field assigned once in the constructor, so callers
 * reach the list without looking it up.
 */
package com.dorriza.operation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a page holding one question list.
 */
public abstract class UoFragmentQaEditOtherBinding extends ViewDataBinding {
  public final RecyclerView qaList;

  public UoFragmentQaEditOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView qaList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qaList = qaList;
  }
}
