/*
 * Abstract base binding for activity_forget; it adds nothing to ViewDataBinding beyond passing the
 * constructor arguments up.
 */
package com.dorriza.pcba.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgetBinding extends ViewDataBinding {
  public ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
