package com.dorriza.im.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dorriza.im.ui.widget.PageIndicatorView;

/**
 * The input extension panel: pages of modules (x) and their indicator (w).
 */
public abstract class ImCellFunPanelBinding extends ViewDataBinding {
  public final ViewPager x;
  public final PageIndicatorView w;

  public ImCellFunPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, PageIndicatorView w, ViewPager x) {
    super(_bindingComponent, _root, _localFieldCount);
    this.x = x;
    this.w = w;
  }
}
