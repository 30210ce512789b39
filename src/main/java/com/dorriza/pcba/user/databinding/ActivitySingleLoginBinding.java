/*
 * Abstract base binding for activity_single_login; it exposes no views or variables and only
 * passes its constructor arguments up.
 */
package com.dorriza.pcba.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySingleLoginBinding extends ViewDataBinding {
  public ActivitySingleLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
