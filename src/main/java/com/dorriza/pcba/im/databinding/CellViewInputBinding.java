/*
 * Abstract binding for the input cell layout that exposes the picture ImageView. The binding
 * component, root view and local field count are passed on to ViewDataBinding.
 */
package com.dorriza.pcba.im.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CellViewInputBinding extends ViewDataBinding {
  public final ImageView picture;

  public CellViewInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText imContent, FrameLayout imInputPanel, TextView imInputSend, ImageView picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
  }
}
