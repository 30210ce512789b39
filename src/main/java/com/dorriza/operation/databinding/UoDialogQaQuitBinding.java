package com.dorriza.operation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the quit / result dialog: a title, a count line or a summary, and two buttons.
 */
public abstract class UoDialogQaQuitBinding extends ViewDataBinding {
  public final TextView cancel;

  public final TextView confirm;

  public final TextView content;

  public final TextView countText;

  public final TextView title;

  public UoDialogQaQuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, TextView content, TextView countText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.countText = countText;
    this.title = title;
  }
}
