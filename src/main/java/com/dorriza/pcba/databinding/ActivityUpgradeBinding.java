/*
 * Base binding for the upgrade screen. Its constructor takes the layout's text views and a plain
 * view, and it keeps the cancel, feature and start views as final fields.
 */
package com.dorriza.pcba.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUpgradeBinding extends ViewDataBinding {

  public final TextView cancel;

  public final TextView feature;

  public final TextView start;

  public ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView feature, TextView proceed, TextView start, TextView textContent,
      TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.feature = feature;
    this.start = start;
  }
}
