package com.dorriza.im.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Top of the message tab: the "notifications off" banner with its open button.
 */
public abstract class ImViewSessionTopBinding extends ViewDataBinding {
  public final LinearLayout imNotifyLayout;
  public final TextView imOpenNotify;

  public ImViewSessionTopBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout imNotifyLayout, TextView imOpenNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imNotifyLayout = imNotifyLayout;
    this.imOpenNotify = imOpenNotify;
  }
}
