/*
 * Base for one page of extension modules. It exposes the page's grid RecyclerView as v, which the
 * Impl subclass passes in from binding slot 1.
 */
package com.dorriza.im.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of extension modules: a grid (v).
 */
public abstract class ImViewItemPageFunBinding extends ViewDataBinding {
  public final RecyclerView v;

  public ImViewItemPageFunBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v = v;
  }
}
