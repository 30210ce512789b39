/*
 * Holds the question-manage page's four views as final fields, set once in the constructor from
 * arguments given in parameter order.
 */
package com.dorriza.operation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the question manage page: the question list, its empty layout and the two add
 * buttons.
 */
public abstract class UoFragmentQaEditBinding extends ViewDataBinding {
  public final TextView addChoice;

  public final TextView addQuestion;

  public final FrameLayout emptyLayout;

  public final RecyclerView recyclerView;

  public UoFragmentQaEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addChoice, TextView addQuestion, FrameLayout emptyLayout, RecyclerView recyclerView) {
    // _localFieldCount is the number of observable local fields the binding watches; the Impl
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addChoice = addChoice;
    this.addQuestion = addQuestion;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }
}
