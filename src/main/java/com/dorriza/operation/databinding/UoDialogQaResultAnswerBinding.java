package com.dorriza.operation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of the answered-questions pager: type, title, the options with the result line, or
 * the user's text answer.
 */
public abstract class UoDialogQaResultAnswerBinding extends ViewDataBinding {
  public final LinearLayout answerLayout;

  public final RecyclerView rvOptions;

  public final TextView tvResult;

  public final TextView tvTitle;

  public final TextView tvType;

  /**
   * The user's text answer, shown inside answerLayout; null shows empty text.
   */
  @Bindable
  public String mAnswer;

  public UoDialogQaResultAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerLayout, RecyclerView rvOptions, TextView tvResult, TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.rvOptions = rvOptions;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setAnswer(String answer);
}
