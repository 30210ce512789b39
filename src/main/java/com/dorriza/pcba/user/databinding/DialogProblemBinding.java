/*
 * Abstract binding for dialog_problem that holds a ProblemDialog.ClickHandler in mClickHandler and
 * declares setClickHandler for a subclass to implement; it exposes no view fields.
 */
package com.dorriza.pcba.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.pcba.user.ui.problem.ProblemDialog;

public abstract class DialogProblemBinding extends ViewDataBinding {
  public ProblemDialog.ClickHandler mClickHandler;

  public DialogProblemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(ProblemDialog.ClickHandler clickHandler);
}
