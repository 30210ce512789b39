package com.dorriza.pcba.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for view_logo_and_slogan: the app's logo and slogan, included by the login pages.
 */
public abstract class ViewLogoAndSloganBinding extends ViewDataBinding {
  protected ViewLogoAndSloganBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
