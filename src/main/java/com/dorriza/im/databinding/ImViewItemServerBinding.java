/*
 * Base for a service notice row. The root LinearLayout is exposed as imServerItemRoot, which the
 * Impl subclass passes in from binding slot 0. mItem holds the ServerNotice that setItem replaces.
 */
package com.dorriza.im.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.im.model.ServerNotice;

/**
 * A service notice card: time, title, cover and content; the root (imServerItemRoot) opens the target.
 */
public abstract class ImViewItemServerBinding extends ViewDataBinding {
  public final LinearLayout imServerItemRoot;
  public ServerNotice mItem;

  public ImViewItemServerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout imServerItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imServerItemRoot = imServerItemRoot;
  }

  public abstract void setItem(ServerNotice item);
}
