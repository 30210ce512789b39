/*
 * Holds the references of the integral detail layout that bindings write to, the root
 * ConstraintLayout and the total text view, plus the UoIntegralModel variable the subclass reads.
 */
package com.dorriza.operation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.operation.ui.fragment.integral.UoIntegralModel;

public abstract class UoViewIntegralDetailBinding extends ViewDataBinding {
  public final ConstraintLayout mboundView0;

  public final TextView uoIntegralTotal;

  /**
   * Set through setModel. Its amount field supplies the total text, and it may be null.
   */
  public UoIntegralModel mModel;

  public UoViewIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView integralBg, ConstraintLayout mboundView0, TextView title, ImageView uoBack,
      TextView uoIntegralTotal, View uoStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView0 = mboundView0;
    this.uoIntegralTotal = uoIntegralTotal;
  }
}
