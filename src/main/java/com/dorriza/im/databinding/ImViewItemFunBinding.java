/*
 * Base for one extension module cell. It keeps the bound FunModule in mA, and the Impl subclass's
 * setA replaces the module and shows its icon and name.
 */
package com.dorriza.im.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorriza.im.ui.widget.inputpanel.func.module.FunModule;

/**
 * One extension module: icon and name.
 */
public abstract class ImViewItemFunBinding extends ViewDataBinding {
  public FunModule mA;

  public ImViewItemFunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setA(FunModule a);
}
