package com.dorriza.im.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.im.model.Session;
import com.dorriza.im.utils.MessageUtilsKt;

/**
 * A session row: avatar, name, latest message, time and unread count; imSession opens the chat, imDelete deletes the session.
 */
public abstract class ImViewItemSessionBinding extends ViewDataBinding {
  public final LinearLayout imSession;
  public final TextView imDelete;
  public Session mSession;

  public ImViewItemSessionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imDelete, LinearLayout imSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imSession = imSession;
    this.imDelete = imDelete;
  }

  public abstract void setSession(Session session);
}
