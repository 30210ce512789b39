/*
 * Declares the view references and the answerText variable for a question-option editing layout: a
 * title EditText, an answer RecyclerView, a remarks text and an add text under a root
 * ConstraintLayout. Subclasses supply setAnswerText, which stores the text in mAnswerText and
 * schedules the title to be refreshed from it.
 */
package com.dorriza.operation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UoFragmentQaOptionEditBinding extends ViewDataBinding {
  public final TextView answerRemarks;

  public final TextView determineAdd;

  public final ConstraintLayout mboundView0;

  public final RecyclerView uoAnswerEditList;

  public final EditText uoQuestionTitle;

  /**
   * Last value given to setAnswerText, which the subclass reads when bindings run; it may be null.
   */
  public String mAnswerText;

  public UoFragmentQaOptionEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerRemarks, TextView determineAdd, ConstraintLayout mboundView0,
      RecyclerView uoAnswerEditList, EditText uoQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerRemarks = answerRemarks;
    this.determineAdd = determineAdd;
    this.mboundView0 = mboundView0;
    this.uoAnswerEditList = uoAnswerEditList;
    this.uoQuestionTitle = uoQuestionTitle;
  }

  /**
   * Implementations are expected to store the value and request a rebind rather than write to the
   * view directly.
   */
  public abstract void setAnswerText(String answerText);
}
