package com.dorriza.im.databinding;

import android.text.TextUtils;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.im.model.Notice;

/**
 * A system notice: publisher logo and name, push time, title, cover and description.
 */
public abstract class ImViewItemNoticeBinding extends ViewDataBinding {
  public Notice mItem;

  public ImViewItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(Notice item);
}
