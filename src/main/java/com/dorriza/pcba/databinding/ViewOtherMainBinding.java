/*
 * Base binding for this layout; its constructor receives the point image view from the
 * implementation.
 */
package com.dorriza.pcba.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOtherMainBinding extends ViewDataBinding {

  public ViewOtherMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView point) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
