/*
 * Abstract binding for the notice item layout. It holds the title, description, name, push time,
 * logo and card views, plus the current Notice in mNotice, which the concrete binding sets and
 * reads.
 */
package com.dorriza.pcba.im.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dorriza.im.model.Notice;

public abstract class ViewItemNoticeBinding extends ViewDataBinding {
  public final TextView describeView;

  public final TextView titleView;

  /**
   * Assigned by setNotice in the implementation and null until then.
   */
  public Notice mNotice;

  public final CardView cardView;

  public final ImageView logoView;

  public final TextView nameView;

  public final TextView pushTimeView;

  public ViewItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView describeView, CardView cardView, TextView pushTimeView,
      ImageView logoView, View line, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describeView = describeView;
    this.titleView = titleView;
    this.logoView = logoView;
    this.cardView = cardView;
    this.nameView = nameView;
    this.pushTimeView = pushTimeView;
  }
}
